/*
 * Launches PermissionInterceptActivity with a list of runtime permissions and turns its result
 * into a Response. The list travels as a serialized array under "key_permission". Any next
 * intercept object in the result extras is read through BundleExtractors on API 33+, or otherwise
 * through getParcelable with a cast.
 */
package com.ralvorio.intercepts.location

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.ralvorio.core.design.widgets.BundleExtractors
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.permissions.RuntimePermission
import java.io.Serializable

class ShowPermissionInterceptContract : ActivityResultContract<List<RuntimePermission>, ShowPermissionInterceptContract.Response>() {

    data class Response(
        val resultCode: Int,
        val interceptObject: AHInterceptObject? = null
    )

    override fun createIntent(context: Context, input: List<RuntimePermission>): Intent =
        Intent(context, PermissionInterceptActivity::class.java).putExtra("key_permission", input.toTypedArray() as Serializable)

    override fun parseResult(resultCode: Int, intent: Intent?): Response {
        /**
         * A null intent gives a null bundle, so only the result code is returned.
         */
        val bundle = intent?.extras
        val interceptObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.let { BundleExtractors.getNextInterceptObject(it) }
        } else {
            // A missing extra or an object of another type yields null instead of failing.
            bundle?.getParcelable<Parcelable>("result_next_intercept") as? AHInterceptObject
        }
        return Response(resultCode, interceptObject)
    }
}
