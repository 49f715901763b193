/*
 * Sends a subscription id and purchase token to the server as a JSON object via PUT, returning the
 * resulting Subscription on the RxScheduler IO schedulers.
 */
package com.bratetec.meditation.serviceAPI.apiservice

import com.bratetec.meditation.appmodel.Subscription
import com.bratetec.meditation.extras.enums.Api
import com.bratetec.meditation.extras.enums.QueryString
import com.bratetec.meditation.serviceAPI.apiconfig.APIServer
import com.bratetec.meditation.serviceAPI.extras.JsonParser
import com.bratetec.meditation.serviceAPI.extras.RxScheduler

import io.reactivex.Observable

class SubscriptionService(private val apiServer: APIServer) {
    fun subscribe(purchaseToken: String, subscriptionID: String): Observable<Subscription> {
        // The map holds exactly these two keys before JsonParser converts it into the request
        // body.
        val data = HashMap<String, String>().apply {
            put(QueryString.SUBSCRIPTION_ID.value, subscriptionID)
            put(QueryString.PURCHASE_TOKEN.value, purchaseToken)
        }

        return apiServer.subscribe(Api.SUBSCRIPTION.value, JsonParser.toJsonElement(data))
                .compose(RxScheduler.applyIoSchedulers())
    }
}
