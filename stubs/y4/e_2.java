// Google Mobile Ads stand-in (not served here): an ad request, made from its builder's request data.
package y4;

import com.google.android.gms.internal.ads.co;
import com.google.android.gms.internal.ads.do_;

public class e_2 {
    public final do_ a;

    public e_2(a_2 builder) {
        a = new do_(builder.a);
    }

    public static class a_2 {
        public final co a = new co();
    }
}
