/*
 * Holds the metadata of an uploaded file, which Gson fills in from a JSON object.
 */
package com.quavelor.common.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class UploadedFile {

    private String fileOriginalName;
    private String fileName;
    private String fileUrl;
    private int fileSize;
    private String fileType;

    /**
     * Gson maps JSON keys straight onto the private field names, with no naming policy, so the
     * keys must match those names exactly. A missing key leaves its field null, or 0 for fileSize.
     */
    public static UploadedFile fromJSON(JSONObject jsonObject) {
        Gson gson = new GsonBuilder().create();

        return gson.fromJson(jsonObject.toString(), UploadedFile.class);
    }

    public String getFileOriginalName() {
        return fileOriginalName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }
}
