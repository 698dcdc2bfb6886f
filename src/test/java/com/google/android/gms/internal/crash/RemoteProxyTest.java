/*
 * Checks RemoteProxy against an in-process Binder that enforces the interface token, answers code
 * 1 by adding one to the sent int, and answers code 2 with a written IllegalStateException, so
 * both the reply path and the rethrow path are exercised.
 */
package com.google.android.gms.internal.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest {

    private static final String DESCRIPTOR = "test.ICounter";

    private final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Fails the call unless the request begins with the DESCRIPTOR token, so these tests
            // rely on createRequestParcel writing it.
            data.enforceInterface(DESCRIPTOR);
            if (code == 2) {
                reply.writeException(new IllegalStateException("reset refused"));
            } else {
                reply.writeNoException();
                reply.writeInt(data.readInt() + 1);
            }
            return true;
        }
    };

    private final RemoteProxy proxy = new RemoteProxy(service, DESCRIPTOR) {};

    @Test
    public void transactForReplyHandsBackTheAnswer() throws RemoteException {
        Parcel data = proxy.createRequestParcel();
        data.writeInt(41);
        Parcel reply = proxy.transactForReply(1, data);
        assertEquals(42, reply.readInt());
        reply.recycle();
    }

    @Test
    public void transactRethrowsTheRemoteException() {
        // No int is written, since the code 2 branch never reads the payload.
        assertThrows(IllegalStateException.class, () -> proxy.transact(2, proxy.createRequestParcel()));
    }
}
