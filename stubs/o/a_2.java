// Stand-in for Firebase's Kotlin initialize extension (not served here): makes the default Firebase app.
package o;

import android.content.Context;

public final class a_2 {
    public static com.google.firebase.a_2 b(a9.a_2 firebase, Context context) {
        return com.google.firebase.a_2.initializeApp(context);
    }
}
