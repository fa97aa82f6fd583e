// Stand-in for Firebase's event publisher type (not served here): only stored by the uncalled settings copy.
package com.google.firebase.events;

public interface Publisher {
}
