// Stand-in for Firebase's event publisher type (not served here): only stored by the uncalled settings copy.
package events;

public interface Publisher {
}
