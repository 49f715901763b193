/*
 * Wraps the accounts and profile endpoints of APIServer, running each request on the IO schedulers
 * that RxScheduler supplies.
 */
package com.bratetec.meditation.serviceAPI.apiservice

import com.bratetec.meditation.appmodel.Session
import com.bratetec.meditation.appmodel.Subscription
import com.bratetec.meditation.extras.enums.Api
import com.bratetec.meditation.extras.enums.QueryString
import com.bratetec.meditation.extras.enums.Sub
import com.bratetec.meditation.serviceAPI.apiconfig.APIServer
import com.bratetec.meditation.serviceAPI.extras.RxScheduler

import io.reactivex.Observable

class AccountsService(private val apiServer: APIServer) {
    fun signIn(email: String): Observable<Session> {
        val nameValuePair: MutableMap<String, String> = HashMap()
        // The email is sent under the GUID key as the only form field.
        nameValuePair[QueryString.GUID.value] = email

        return apiServer.signIn(Api.ACCOUNTS.value, Sub.SIGN_IN.value, nameValuePair)
                .compose(RxScheduler.applyIoSchedulers())
    }

    fun getSubscription(): Observable<Subscription> {
        return apiServer.getSubscription(Api.USERS.value, Sub.PROFILE.value)
                .compose(RxScheduler.applyIoSchedulers())
                .map {
                    // The profile call yields a whole Session, and this keeps only its
                    // subscription field for the caller.
                    it.subscription
                }
    }
}
