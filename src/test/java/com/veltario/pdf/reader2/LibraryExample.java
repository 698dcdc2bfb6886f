/*
 * Walks through how a calling app uses the library: stores one value of each type with
 * PersistData, reads them back through a second instance and prints them, then sends requests
 * through a RemoteProxy subclass to an in-process Binder. Each proxy method builds a request with
 * createRequestParcel, writes its arguments and passes a transaction code that the service
 * switches on, so both sides must agree on DESCRIPTOR, the codes and the argument order.
 */
package com.veltario.pdf.reader2;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.crash.RemoteProxy;
import com.veltario.pdf.reader2.utils.PersistData;
import com.veltario.pdf.reader2.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Uses the library as a calling app does; the local Binder stands in for the remote service. */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    private static final String DESCRIPTOR = "example.IFileService";

    private static class FileServiceProxy extends RemoteProxy {
        FileServiceProxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }

        /**
         * Sends code 1 with the path, reads one string from the reply and recycles it; for
         * "/sdcard/Download/report.pdf" the service returns "report.pdf".
         */
        String nameOf(String path) throws RemoteException {
            Parcel data = createRequestParcel();
            data.writeString(path);
            Parcel reply = transactForReply(1, data);
            String name = reply.readString();
            reply.recycle();
            return name;
        }

        /**
         * Code 2 carries no arguments and expects no result, so transact is used instead of
         * transactForReply; the service's refusal surfaces here as a SecurityException.
         */
        void deleteAll() throws RemoteException {
            transact(2, createRequestParcel());
        }
    }

    /** Plays the remote service: names a file from its path and refuses to delete. */
    private static class FileService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            if (code == 2) {
                reply.writeException(new SecurityException("delete refused"));
            } else {
                // A path with no slash gives lastIndexOf -1, so substring(0) returns the whole
                // path; a null path would throw here.
                String path = data.readString();
                reply.writeNoException();
                reply.writeString(path.substring(path.lastIndexOf('/') + 1));
            }
            return true;
        }
    }

    @Test
    public void run() throws RemoteException {
        PersistData settings = new PersistData(RuntimeEnvironment.getApplication());
        settings.saveBoolenData(Utils.SWIPE_HORIZONTAL, true);
        settings.saveIntData(Utils.COLUMN_NUMBER, 2);
        settings.setStringData(Utils.FILE_PATH, "/sdcard/Download/report.pdf");
        settings.saveFloatData(Utils.PAGE_INDEX, 4.5f);
        settings.saveLongData(Utils.FILE_INDEX, 1234567890123L);

        // A second instance reads back what the first stored, showing the values outlive the
        // object that wrote them.
        PersistData read = new PersistData(RuntimeEnvironment.getApplication());
        print(Utils.SWIPE_HORIZONTAL, read.getBoolenData(Utils.SWIPE_HORIZONTAL, false));
        print(Utils.COLUMN_NUMBER, read.getIntData(Utils.COLUMN_NUMBER, 1));
        String path = read.getStringData(Utils.FILE_PATH, null);
        print(Utils.FILE_PATH, path);
        print(Utils.PAGE_INDEX, read.getFloatData(Utils.PAGE_INDEX, 0f));
        print(Utils.FILE_INDEX, read.getLongData(Utils.FILE_INDEX, 0L));
        // FILE_NAME is never saved, so the supplied default "none" is printed.
        print(Utils.FILE_NAME + " (absent, default)", read.getStringData(Utils.FILE_NAME, "none"));

        FileServiceProxy proxy = new FileServiceProxy(new FileService());
        print("nameOf reply", proxy.nameOf(path));
        try {
            proxy.deleteAll();
        } catch (SecurityException e) {
            print("delete rethrew", e);
        }
    }

    private static void print(String name, Object value) {
        System.out.println(name + " = " + value);
    }
}
