/*
 * Describes a two-level JSON envelope that Gson reads and writes. The outer object carries a
 * system status code, a system status message and an inner ResponseData. ResponseData holds an
 * app-level status code, an app-level message and the payload as a raw string. Each field's JSON
 * key comes from its @SerializedName annotation rather than its Java name. @Keep stops code
 * shrinking from removing these classes.
 */
package com.bririzo.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ApiResponse<T> {
    @SerializedName("m_app_response")
    private ResponseData<T> m_app_response;

    @SerializedName("m_system_status_code")
    private int m_system_status_code;

    /**
     * Held in a field named message, but Gson reads and writes it under the key
     * m_system_status_message.
     */
    @SerializedName("m_system_status_message")
    private String message;

    public ResponseData<T> getM_app_response() {
        return m_app_response;
    }

    public int getM_system_status_code() {
        return m_system_status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setM_app_response(ResponseData<T> mAppResponse) {
        m_app_response = mAppResponse;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setM_system_status_code(int mSystemStatusCode) {
        m_system_status_code = mSystemStatusCode;
    }

    @Keep
    public static class ResponseData<T> {
        @SerializedName("m_app_status_code")
        private int m_app_status_code;
        @SerializedName("m_app_status_msg")
        private String m_app_status_msg;
        /**
         * The payload stays a string here, so callers must parse it into its real shape
         * themselves.
         */
        @SerializedName("m_response_data")
        private String m_response_data;

        public int getM_app_status_code() {
            return m_app_status_code;
        }

        public String getM_app_status_msg() {
            return m_app_status_msg;
        }

        public String getM_response_data() {
            return m_response_data;
        }

        public void setM_app_status_code(int m_app_status_code) {
            this.m_app_status_code = m_app_status_code;
        }

        public void setM_app_status_msg(String m_app_status_msg) {
            this.m_app_status_msg = m_app_status_msg;
        }

        public void setM_response_data(String m_response_data) {
            this.m_response_data = m_response_data;
        }
    }
}
