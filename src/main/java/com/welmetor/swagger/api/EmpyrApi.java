/*
 * Sends two form-encoded POST requests to a card-linking service: one adds a card for a signed-in
 * customer, and one signs up a user together with a card. Each is offered as a blocking call that
 * returns a parsed model and as a callback call that reports through Volley listeners. Every
 * request method collects query pairs, an empty header map and form fields, then hands them to
 * invokeAPI with the basePath and apiInvoker fields. Replies are turned into model objects by
 * ApiInvoker.deserialize with a JSON helper. The two variants differ mainly in how the reply and
 * its failures reach the caller.
 */
package com.welmetor.swagger.api;

import com.landemex.core.ActiveHours;
import com.welmetor.swagger.ApiException;
import com.welmetor.swagger.ApiInvoker;
import com.welmetor.swagger.Pair;
import com.welmetor.swagger_v2.model.EmpyrAddCard;
import com.welmetor.swagger_v2.model.EmpyrSignup;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class EmpyrApi {
  /**
   * Read from the configuration singleton when this object is built. Every request method reads
   * the field at call time, so setBasePath changes the host for all later requests made through
   * this instance.
   */
  String basePath = ActiveHours.getInstance().getEmpyrEndpoint();
  /**
   * Every request and every addHeader call go through this invoker, fetched from a static factory
   * once per instance.
   */
  ApiInvoker apiInvoker = ApiInvoker.getEmpyrInstance();

  public void addHeader(String key, String value) {
  // Nothing is stored on this object: the header is handed to the invoker as a default, while the
  // per-call headerParams maps built by the request methods stay empty.
  getInvoker().addDefaultHeader(key, value);
  }

  public ApiInvoker getInvoker() {
    // Exposes the same invoker the request methods use, so settings applied to it affect later
    // requests from this object.
    return apiInvoker;
  }

  public void setBasePath(String basePath) {
    // Takes effect from the next request; a request already started has received the old value as
    // an argument and keeps it.
    this.basePath = basePath;
  }

  public String getBasePath() {
    return basePath;
  }

  
  /**
   * @param clientId Used to identify the company requesting the card add service
   * @param accessToken Authentication token of logged in customer
   * @param cardNumber All digits of a credit card number
   * @param expirationMonth Month number of expiring date of credit card
   * @param expirationYear 4-digit year of expiring date of credit card
   * @return EmpyrAddCard
   */
  
  public EmpyrAddCard addCard(String clientId, String accessToken, String cardNumber, Integer expirationMonth, Integer expirationYear) throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    if (clientId == null) {
       new VolleyError("Missing the required parameter 'clientId' when calling addCard", new ApiException(400, "Missing the required parameter 'clientId' when calling addCard"));
    }
    if (accessToken == null) {
       new VolleyError("Missing the required parameter 'accessToken' when calling addCard", new ApiException(400, "Missing the required parameter 'accessToken' when calling addCard"));
    }
    if (cardNumber == null) {
       new VolleyError("Missing the required parameter 'cardNumber' when calling addCard", new ApiException(400, "Missing the required parameter 'cardNumber' when calling addCard"));
    }
    if (expirationMonth == null) {
       new VolleyError("Missing the required parameter 'expirationMonth' when calling addCard", new ApiException(400, "Missing the required parameter 'expirationMonth' when calling addCard"));
    }
    if (expirationYear == null) {
       new VolleyError("Missing the required parameter 'expirationYear' when calling addCard", new ApiException(400, "Missing the required parameter 'expirationYear' when calling addCard"));
    }
    
    // create path and map variables
    String path = "/api/v2/cards";
    
    
    
    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    // Caller identity travels in the URL query as client_id and access_token, while the card
    // details go in the form body below.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "client_id", clientId));
    queryParams.addAll(ApiInvoker.parameterToPairs("","access_token", accessToken));
    
    
    String[] contentTypes = {
      "application/x-www-form-urlencoded"
    };
    // contentTypes has one entry, so contentType is always application/x-www-form-urlencoded here;
    // the JSON fallback would apply only to an empty array.
    String contentType = contentTypes.length > 0 ? contentTypes[0] : "application/json";
    HttpEntity postBody = null;
    if (contentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder multipart = MultipartEntityBuilder.create();
      multipart = multipart.setCharset(Charset.forName("UTF-8"));
      
      if (cardNumber != null)
        multipart.addTextBody("cardNumber", ApiInvoker.parameterToString(cardNumber));
      if (expirationMonth != null)
        multipart.addTextBody("expirationMonth", ApiInvoker.parameterToString(expirationMonth));
      if (expirationYear != null)
        multipart.addTextBody("expirationYear", ApiInvoker.parameterToString(expirationYear));
      
      postBody = multipart.build();
    } else {
      // normal form params
      formParams.put("cardNumber", ApiInvoker.parameterToString(cardNumber));
      // Month and year are Integers and become text through parameterToString before going into
      // the form map. postBody stays null on this path, so the card fields reach invokeAPI only
      // through formParams.
      formParams.put("expirationMonth", ApiInvoker.parameterToString(expirationMonth));
      formParams.put("expirationYear", ApiInvoker.parameterToString(expirationYear));
    }

    
    // No auth scheme names are passed; the customer's token goes as the access_token query pair
    // instead.
    String[] authNames = new String[] {  };
    
    // ApiException, InterruptedException and TimeoutException are rethrown unchanged; only
    // ExecutionException is translated below.
    try {
      // This overload returns the reply body and declares timeout, interruption and execution
      // failures, so the calling thread waits for the request to end.
      String response = apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      // A null body gives a null result rather than an empty model, so callers must check for
      // null.
      if(response != null){
        // The JSON body is mapped onto the add-card model by the helper parser. An ApiException
        // from a body that cannot be mapped propagates through the catch below.
        return (EmpyrAddCard) ApiInvoker.deserialize(response, "", EmpyrAddCard.class, new JsonUtilEmpyrApi());
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    } catch (InterruptedException ex) {
      throw ex;
    } catch (ExecutionException ex) {
      // Volley failures arrive wrapped in ExecutionException. When the wrapped VolleyError carries
      // an HTTP reply, its status code and message are rethrown as ApiException, so a 401 reply
      // becomes ApiException(401, message). A VolleyError with no networkResponse, as after a lost
      // connection, falls through to the rethrow below.
      if(ex.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)ex.getCause();
        if(volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // Any other ExecutionException, including one whose cause is not a VolleyError, is rethrown
      // unchanged so the caller can inspect its cause.
      throw ex;
    } catch (TimeoutException ex) {
      throw ex;
    }
  }
  
  /**
   * @param clientId Used to identify the company requesting the card add service
   * @param accessToken Authentication token of logged in customer
   * @param cardNumber All digits of a credit card number
   * @param expirationMonth Month number of expiring date of credit card
   * @param expirationYear 4-digit year of expiring date of credit card
   */
  public void addCard(String clientId, String accessToken, String cardNumber, Integer expirationMonth, Integer expirationYear, final Response.Listener<EmpyrAddCard> responseListener, final Response.ErrorListener errorListener) {
    if (clientId == null) {
       new VolleyError("Missing the required parameter 'clientId' when calling addCard", new ApiException(400, "Missing the required parameter 'clientId' when calling addCard"));
    }
    if (accessToken == null) {
       new VolleyError("Missing the required parameter 'accessToken' when calling addCard", new ApiException(400, "Missing the required parameter 'accessToken' when calling addCard"));
    }
    if (cardNumber == null) {
       new VolleyError("Missing the required parameter 'cardNumber' when calling addCard", new ApiException(400, "Missing the required parameter 'cardNumber' when calling addCard"));
    }
    if (expirationMonth == null) {
       new VolleyError("Missing the required parameter 'expirationMonth' when calling addCard", new ApiException(400, "Missing the required parameter 'expirationMonth' when calling addCard"));
    }
    if (expirationYear == null) {
       new VolleyError("Missing the required parameter 'expirationYear' when calling addCard", new ApiException(400, "Missing the required parameter 'expirationYear' when calling addCard"));
    }
    
    // create path and map variables
    String path = "/api/v2/cards".replaceAll("\\{format\\}","json");
    
    
    
    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    // Same split as the blocking addCard: identity in the query, card fields in the form body.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "client_id", clientId));
    queryParams.addAll(ApiInvoker.parameterToPairs("","access_token", accessToken));
    
    
    String[] contentTypes = {
      "application/x-www-form-urlencoded"
    };
    // As above, the single entry makes contentType form-urlencoded, so the fields go into
    // formParams.
    String contentType = contentTypes.length > 0 ? contentTypes[0] : "application/json";
    HttpEntity postBody = null;
    if (contentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder multipart = MultipartEntityBuilder.create();
      multipart = multipart.setCharset(Charset.forName("UTF-8"));
      
      if (cardNumber != null)
        multipart.addTextBody("cardNumber", ApiInvoker.parameterToString(cardNumber));
      if (expirationMonth != null)
        multipart.addTextBody("expirationMonth", ApiInvoker.parameterToString(expirationMonth));
      if (expirationYear != null)
        multipart.addTextBody("expirationYear", ApiInvoker.parameterToString(expirationYear));
      
      postBody = multipart.build();
    } else {
      // normal form params
      formParams.put("cardNumber", ApiInvoker.parameterToString(cardNumber));
      // Card number and expiry go into formParams under the same names as in the blocking
      // overload, and postBody stays null.
      formParams.put("expirationMonth", ApiInvoker.parameterToString(expirationMonth));
      formParams.put("expirationYear", ApiInvoker.parameterToString(expirationYear));
    }

    
    // As in the blocking overload, no auth scheme names are passed; identity is carried by the
    // access_token query pair.
    String[] authNames = new String[] {  };
    
    try {
      // This overload returns at once with nothing for the caller; the outcome arrives later
      // through the two anonymous listeners passed here.
      apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames, new Response.Listener<String>() {
          @Override
          public void onResponse(String stringResponse) {
            try {
                // Parsing runs inside the success callback. A body that cannot be mapped onto the
                // add-card model raises an ApiException, which is wrapped in a VolleyError for
                // errorListener instead of reaching responseListener.
                responseListener.onResponse((EmpyrAddCard) ApiInvoker.deserialize(stringResponse, "", EmpyrAddCard.class, new JsonUtilEmpyrApi()));
            } catch (ApiException ex) {
                errorListener.onErrorResponse(new VolleyError(ex));
            }
          }
      }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError volleyErrorResponse) {
          // Transport and HTTP errors are passed on as the original VolleyError. The caller reads
          // the status from its networkResponse rather than receiving an ApiException with a
          // status code, as the blocking overload gives.
          errorListener.onErrorResponse(volleyErrorResponse);
          }
      });
    } catch (ApiException ex) {
      // An ApiException raised by invokeAPI while the request is being set up is delivered through
      // errorListener as a VolleyError. That is why this overload declares no checked exceptions.
      errorListener.onErrorResponse(new VolleyError(ex));
    } 
  }
  
  /**
   * @param clientId Used to identify the company requesting the sign-up service
   * @param userFirstName First name of the customer
   * @param userLastName Last name of the customer
   * @param userEmail Email address which is used for user identification / login
   * @param generatePassword Whether the password should be generated by the Empyr system
   * @param billingDetailCardNumber Credit card number provided with the billing detail parameters
   * @param accessToken Authentication token of logged in customer
   * @param userAddressPostalCode Zip code of the user
   * @return EmpyrSignup
   */
  
  public EmpyrSignup signupWithCard(String clientId, String userFirstName, String userLastName, String userEmail, Boolean generatePassword, String billingDetailCardNumber, String accessToken, String userAddressPostalCode) throws TimeoutException, ExecutionException, InterruptedException, ApiException {
    if (clientId == null) {
       new VolleyError("Missing the required parameter 'clientId' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'clientId' when calling signupWithCard"));
    }
    if (userFirstName == null) {
       new VolleyError("Missing the required parameter 'userFirstName' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'userFirstName' when calling signupWithCard"));
    }
    if (userLastName == null) {
       new VolleyError("Missing the required parameter 'userLastName' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'userLastName' when calling signupWithCard"));
    }
    if (userEmail == null) {
       new VolleyError("Missing the required parameter 'userEmail' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'userEmail' when calling signupWithCard"));
    }
    if (generatePassword == null) {
       new VolleyError("Missing the required parameter 'generatePassword' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'generatePassword' when calling signupWithCard"));
    }
    if (billingDetailCardNumber == null) {
       new VolleyError("Missing the required parameter 'billingDetailCardNumber' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'billingDetailCardNumber' when calling signupWithCard"));
    }
    if (accessToken == null) {
       new VolleyError("Missing the required parameter 'accessToken' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'accessToken' when calling signupWithCard"));
    }
    if (userAddressPostalCode == null) {
       new VolleyError("Missing the required parameter 'userAddressPostalCode' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'userAddressPostalCode' when calling signupWithCard"));
    }
    
    // create path and map variables
    String path = "/api/v2/users/signupWithCard";
    
    
    
    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    // Only client_id travels in the query for this endpoint; unlike addCard, access_token is sent
    // as a form field.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "client_id", clientId));
    
    
    String[] contentTypes = {
      "application/x-www-form-urlencoded"
    };
    // contentTypes has one entry, so the form-urlencoded branch below is the one taken.
    String contentType = contentTypes.length > 0 ? contentTypes[0] : "application/json";
    HttpEntity postBody = null;
    if (contentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder multipart = MultipartEntityBuilder.create();
      multipart = multipart.setCharset(Charset.forName("UTF-8"));
      
      if (userFirstName != null)
        multipart.addTextBody("user.firstName", ApiInvoker.parameterToString(userFirstName));
      if (userLastName != null)
        multipart.addTextBody("user.lastName", ApiInvoker.parameterToString(userLastName));
      if (userEmail != null)
        multipart.addTextBody("user.email", ApiInvoker.parameterToString(userEmail));
      if (generatePassword != null)
        multipart.addTextBody("generatePassword", ApiInvoker.parameterToString(generatePassword));
      if (billingDetailCardNumber != null)
        multipart.addTextBody("billingDetail.cardNumber", ApiInvoker.parameterToString(billingDetailCardNumber));
      if (accessToken != null)
        multipart.addTextBody("access_token", ApiInvoker.parameterToString(accessToken));
      if (userAddressPostalCode != null)
        multipart.addTextBody("user.address.postalCode", ApiInvoker.parameterToString(userAddressPostalCode));
      
      postBody = multipart.build();
    } else {
      // normal form params
      formParams.put("user.firstName", ApiInvoker.parameterToString(userFirstName));
      // Form keys are sent literally with their dots, such as user.lastName or
      // user.address.postalCode. The Boolean generatePassword becomes text through
      // parameterToString, as do the other values.
      formParams.put("user.lastName", ApiInvoker.parameterToString(userLastName));
      formParams.put("user.email", ApiInvoker.parameterToString(userEmail));
      formParams.put("generatePassword", ApiInvoker.parameterToString(generatePassword));
      formParams.put("billingDetail.cardNumber", ApiInvoker.parameterToString(billingDetailCardNumber));
      formParams.put("access_token", ApiInvoker.parameterToString(accessToken));
      formParams.put("user.address.postalCode", ApiInvoker.parameterToString(userAddressPostalCode));
    }

    
    // No auth scheme names are passed; the customer's token goes in the form as access_token.
    String[] authNames = new String[] {  };
    
    try {
      // Blocking call as in addCard: the thread waits for the reply body or a failure.
      String response = apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames);
      if(response != null){
        // A non-null body is mapped onto the signup model; a null body returns null, so callers
        // must check for it.
        return (EmpyrSignup) ApiInvoker.deserialize(response, "", EmpyrSignup.class, new JsonUtilEmpyrApi());
      }
      else {
        return null;
      }
    } catch (ApiException ex) {
      throw ex;
    } catch (InterruptedException ex) {
      throw ex;
    } catch (ExecutionException ex) {
      // Same translation as in addCard: a VolleyError with an HTTP reply becomes an ApiException
      // with that reply's status code, so a 400 reply gives ApiException(400, message).
      if(ex.getCause() instanceof VolleyError) {
        VolleyError volleyError = (VolleyError)ex.getCause();
        if(volleyError.networkResponse != null) {
          throw new ApiException(volleyError.networkResponse.statusCode, volleyError.getMessage());
        }
      }
      // A cause that is not a VolleyError, or one without a reply, leaves the original
      // ExecutionException to be rethrown as is.
      throw ex;
    } catch (TimeoutException ex) {
      throw ex;
    }
  }
  
  /**
   * @param clientId Used to identify the company requesting the sign-up service
   * @param userFirstName First name of the customer
   * @param userLastName Last name of the customer
   * @param userEmail Email address which is used for user identification / login
   * @param generatePassword Whether the password should be generated by the Empyr system
   * @param billingDetailCardNumber Credit card number provided with the billing detail parameters
   * @param accessToken Authentication token of logged in customer
   * @param userAddressPostalCode Zip code of the user
   */
  public void signupWithCard(String clientId, String userFirstName, String userLastName, String userEmail, Boolean generatePassword, String billingDetailCardNumber, String accessToken, String userAddressPostalCode, final Response.Listener<EmpyrSignup> responseListener, final Response.ErrorListener errorListener) {
    if (clientId == null) {
       new VolleyError("Missing the required parameter 'clientId' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'clientId' when calling signupWithCard"));
    }
    if (userFirstName == null) {
       new VolleyError("Missing the required parameter 'userFirstName' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'userFirstName' when calling signupWithCard"));
    }
    if (userLastName == null) {
       new VolleyError("Missing the required parameter 'userLastName' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'userLastName' when calling signupWithCard"));
    }
    if (userEmail == null) {
       new VolleyError("Missing the required parameter 'userEmail' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'userEmail' when calling signupWithCard"));
    }
    if (generatePassword == null) {
       new VolleyError("Missing the required parameter 'generatePassword' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'generatePassword' when calling signupWithCard"));
    }
    if (billingDetailCardNumber == null) {
       new VolleyError("Missing the required parameter 'billingDetailCardNumber' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'billingDetailCardNumber' when calling signupWithCard"));
    }
    if (accessToken == null) {
       new VolleyError("Missing the required parameter 'accessToken' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'accessToken' when calling signupWithCard"));
    }
    if (userAddressPostalCode == null) {
       new VolleyError("Missing the required parameter 'userAddressPostalCode' when calling signupWithCard", new ApiException(400, "Missing the required parameter 'userAddressPostalCode' when calling signupWithCard"));
    }
    
    // create path and map variables
    String path = "/api/v2/users/signupWithCard".replaceAll("\\{format\\}","json");
    
    
    
    // query params
    List<Pair> queryParams = new ArrayList<Pair>();
    // header params
    Map<String, String> headerParams = new HashMap<String, String>();
    // form params
    Map<String, String> formParams = new HashMap<String, String>();
    
    // Query and form layout match the blocking signupWithCard, with access_token among the form
    // fields.
    queryParams.addAll(ApiInvoker.parameterToPairs("", "client_id", clientId));
    
    
    String[] contentTypes = {
      "application/x-www-form-urlencoded"
    };
    // There is a single content type again, so the form-urlencoded branch runs.
    String contentType = contentTypes.length > 0 ? contentTypes[0] : "application/json";
    HttpEntity postBody = null;
    if (contentType.startsWith("multipart/form-data")) {
      // file uploading
      MultipartEntityBuilder multipart = MultipartEntityBuilder.create();
      multipart = multipart.setCharset(Charset.forName("UTF-8"));
      
      if (userFirstName != null)
        multipart.addTextBody("user.firstName", ApiInvoker.parameterToString(userFirstName));
      if (userLastName != null)
        multipart.addTextBody("user.lastName", ApiInvoker.parameterToString(userLastName));
      if (userEmail != null)
        multipart.addTextBody("user.email", ApiInvoker.parameterToString(userEmail));
      if (generatePassword != null)
        multipart.addTextBody("generatePassword", ApiInvoker.parameterToString(generatePassword));
      if (billingDetailCardNumber != null)
        multipart.addTextBody("billingDetail.cardNumber", ApiInvoker.parameterToString(billingDetailCardNumber));
      if (accessToken != null)
        multipart.addTextBody("access_token", ApiInvoker.parameterToString(accessToken));
      if (userAddressPostalCode != null)
        multipart.addTextBody("user.address.postalCode", ApiInvoker.parameterToString(userAddressPostalCode));
      
      postBody = multipart.build();
    } else {
      // normal form params
      formParams.put("user.firstName", ApiInvoker.parameterToString(userFirstName));
      formParams.put("user.lastName", ApiInvoker.parameterToString(userLastName));
      formParams.put("user.email", ApiInvoker.parameterToString(userEmail));
      formParams.put("generatePassword", ApiInvoker.parameterToString(generatePassword));
      formParams.put("billingDetail.cardNumber", ApiInvoker.parameterToString(billingDetailCardNumber));
      formParams.put("access_token", ApiInvoker.parameterToString(accessToken));
      // As in the blocking overload, every field including access_token is placed in formParams
      // under its dotted key.
      formParams.put("user.address.postalCode", ApiInvoker.parameterToString(userAddressPostalCode));
    }

    
    // No auth scheme names here either; the token travels in the form as access_token.
    String[] authNames = new String[] {  };
    
    try {
      // Returns at once; the signup result or error is delivered later through the listeners.
      apiInvoker.invokeAPI(basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentType, authNames, new Response.Listener<String>() {
          @Override
          public void onResponse(String stringResponse) {
            try {
                // A body that cannot be parsed into the signup model is reported through
                // errorListener as a VolleyError wrapping the ApiException.
                responseListener.onResponse((EmpyrSignup) ApiInvoker.deserialize(stringResponse, "", EmpyrSignup.class, new JsonUtilEmpyrApi()));
            } catch (ApiException ex) {
                errorListener.onErrorResponse(new VolleyError(ex));
            }
          }
      }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError volleyErrorResponse) {
          // HTTP and transport errors reach the caller as the original VolleyError, with no status
          // translation.
          errorListener.onErrorResponse(volleyErrorResponse);
          }
      });
    } catch (ApiException ex) {
      // Setup failures from invokeAPI also end in errorListener, so this overload throws no
      // checked exceptions.
      errorListener.onErrorResponse(new VolleyError(ex));
    } 
  }
  
}
