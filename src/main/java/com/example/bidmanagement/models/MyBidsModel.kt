/*
 * Holds an Int image value alongside a title and a description.
 */
package com.example.bidmanagement.models

data class MyBidsModel(
    val imageResId: Int,
    val title: String,
    val description: String
)
