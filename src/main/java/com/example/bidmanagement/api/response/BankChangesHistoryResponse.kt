/*
 * Models a response that carries a status flag, error fields, a list of bank account records and
 * metadata with a row count and a server timestamp.
 */
package com.example.bidmanagement.api.response

import app.market.response.ErrorResponse

data class BankChangesHistoryResponse(
    val data: List<Data>,
    val error: ErrorResponse,
    val errorCode: String,
    val message: String,
    val meta: Meta,
    val status: Boolean
) {
    /**
     * One bank account record; its timestamps are kept as raw strings, not parsed dates.
     */
    data class Data(
        val account: String,
        val active: Boolean,
        val bankName: String,
        val createdAt: String,
        val id: Int,
        val ifsc: String,
        val name: String,
        val updatedAt: String,
        val userId: Int
    )

    class Error

    data class Meta(
        val rowCount: Int,
        val serverTimeStamp: String
    )
}
