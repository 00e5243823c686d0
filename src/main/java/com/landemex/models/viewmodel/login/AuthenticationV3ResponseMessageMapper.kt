/*
 * Builds an AuthenticationV3ResponseMessage from the map's "jwt" and "socket_id" entries; a
 * missing entry throws.
 */
package com.landemex.models.viewmodel.login

 class AuthenticationV3ResponseMessageMapper constructor () :
    Mapper<Map<String, String>, AuthenticationV3ResponseMessage> {
     override fun map(from: Map<String, String>): AuthenticationV3ResponseMessage= AuthenticationV3ResponseMessage(from["jwt"]!!,from["socket_id"]!!)

}
