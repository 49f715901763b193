package com.bratetec.meditation.serviceAPI.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the API models: the error fields the backend sends on a failure ({"statusCode", "message"}).
 * Subclasses write their own fields to a parcel.
 */
public abstract class Error implements Parcelable {
    @SerializedName("statusCode")
    private Integer statusCode;

    @SerializedName("message")
    private String message;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
