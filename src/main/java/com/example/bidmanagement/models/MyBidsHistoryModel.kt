/*
 * Holds the fields of one past bid, with its status as text and a separate Int icon value.
 */
package com.example.bidmanagement.models

data class MyBidsHistoryModel(
    val myBidTitle: String,
    val myBidGameType: String,
    val myBidDigit: Int,
    val myBidPoint: Int,
    val myBidId: String,
    val myBidDate: String,
    val myBidTransactionTime: String,
    val myBidStatus: String,
    val myBidStatusIcon: Int
)
