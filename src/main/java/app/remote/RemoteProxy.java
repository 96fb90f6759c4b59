/*
 * Wraps a remote IBinder as a client proxy: transact sends a request parcel synchronously and
 * hands back the reply parcel.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteInterface, IInterface
{

    public final IBinder remote;

    public RemoteProxy( IBinder ibinder)
    {
        remote = ibinder;
    }

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    /**
     * The request parcel is always recycled; the reply is recycled here only on failure, so on
     * success the caller must recycle it.
     */
    public final Parcel transact( int i, Parcel parcel)
        throws RemoteException
    {
        Parcel parcel1 = Parcel.obtain();
        try
        {
            remote.transact(i, parcel, parcel1, 0);
            parcel1.readException();
        }
        catch (RuntimeException | RemoteException exception)
        {
            parcel1.recycle();
            throw exception;
        }
        finally
        {
            parcel.recycle();
        }
        return parcel1;
    }
}
