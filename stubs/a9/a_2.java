// Stand-in for the Firebase Kotlin entry object (not served here): the receiver of the initialize call.
package a9;

public final class a_2 {
    public static final a_2 a = new a_2();
}
