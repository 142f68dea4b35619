/*
 * Injectable class holding only the Android Context it is given.
 */
package se.rennomex.boardgamehub.repository

import android.content.Context

import javax.inject.Inject

class MockedRepository @Inject constructor(
    private val context: Context
)
