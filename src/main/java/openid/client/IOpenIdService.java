/*
 * Wraps a Binder connection to a remote identifier service behind a single getIdentifier call.
 * Stub.asInterface turns the IBinder handed to a service connection into an IOpenIdService: it
 * returns the local object when the binder lives in this process and a Proxy2 otherwise. Proxy2
 * writes three strings into a Parcel, sends transaction code 1 and reads back one string.
 */
package openid.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface IOpenIdService extends IInterface {
    abstract class Stub extends Binder implements IOpenIdService {
        public static IOpenIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder in this process answers with its own interface object, so no Parcel round
            // trip is needed.
            IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iin != null && iin instanceof IOpenIdService) {
                return (IOpenIdService) iin;
            }
            return new IOpenIdService.Proxy2(obj);
        }
    }

    class Proxy2 implements IOpenIdService {
        public IBinder remote;

        public Proxy2(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        public String getIdentifier(String pkgName, String signature, String type) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.heytap.openid.IOpenID");
                data.writeString(pkgName);
                data.writeString(signature);
                data.writeString(type);
                // The interface token and code 1 must match what the remote side reads;
                // readException rethrows a remote failure before the string is read.
                remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                data.recycle();
                reply.recycle();
            }
            // Reached only when the transaction or reading the reply threw, so callers get null
            // instead of an exception.
            return null;
        }
    }
}
