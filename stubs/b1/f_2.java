// Stand-in for the AdMob SDK (not served here): there is no ad server, so every load answers "no fill".
package b1;

/** Banner size; m is the standard banner. */
public class f_2 {
    public static final f_2 m = new f_2();
}
