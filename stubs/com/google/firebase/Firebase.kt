// Stand-in for Firebase's Kotlin entry object and its initialize extension (not served here): makes the default Firebase app.
package com.google.firebase

import android.content.Context

object Firebase

fun Firebase.initialize(context: Context): FirebaseApp = FirebaseApp.initializeApp(context)
