// Stand-in for a Play services parcel codec that the carried code in TaggedWrapper.kt touches.
package codec;

public class ParcelCodec {
    public static int mode;
}
