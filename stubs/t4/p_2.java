// Stand-in for Firebase Remote Config's fetch step (not served here): turns the fetch response into a null result.
package t4;

public final class p_2 implements Task.SuccessContinuation {
    public static final p_2 s = new p_2();

    @Override
    public Task then(Object fetchResponse) {
        return Task.forResult(null);
    }
}
