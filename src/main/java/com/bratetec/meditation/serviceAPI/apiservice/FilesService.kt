package com.bratetec.meditation.serviceAPI.apiservice

import com.bratetec.meditation.extras.enums.Api
import com.bratetec.meditation.extras.enums.QueryString
import com.bratetec.meditation.serviceAPI.apiconfig.APIServer
import com.bratetec.meditation.serviceAPI.extras.RxScheduler
import com.bratetec.meditation.utils.FileUtils

import io.reactivex.Observable

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FilesService(private val apiServer: APIServer) {
    /**
     * The return type is fully qualified because java.io.File is imported for the parameter.
     */
    fun uploadFile(file: File): Observable<com.bratetec.meditation.appmodel.File> {
        // The part name must match the field the upload endpoint reads.
        val fileRequest = prepareFilePart(QueryString.FILE.value, file)

        return apiServer.filesUpload(Api.FILES.value, fileRequest).compose(RxScheduler.applyIoSchedulers())
    }

    /**
     * file part, convert file params to MultipartBody.Part using RequestBody
     * @partName: name match with field of parameter to upload file in API
     * @file: upload file have to follow file param in API
     */
    private fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        // The content type comes from the file's MIME type. The body is read from disk when the
        // request is written, so the file must still exist then.
        val requestFile: RequestBody = file.asRequestBody(FileUtils.getMimeType(file))
        // Only file.name is sent as the filename, not the local path.
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * File upload description part: convert description params to RequestBody
     * @description: type of file to upload
     */
    private fun createPartFromString(descriptionString: String): RequestBody {
        return descriptionString.toRequestBody(MultipartBody.FORM)
    }
}
