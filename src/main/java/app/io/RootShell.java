/*
 * Runs a helper binary from the app assets as a superuser process and talks to it over its stdin
 * and stdout. startShell must run first: it installs the binary, launches it and fills the static
 * process, reader and writer that every other method shares. openDevice, getDeviceSize and
 * readBlock each write a command and its arguments, then read back a text reply or raw bytes, so
 * calls must not overlap. exitShell sends the exit command.
 */
package app.io;

import android.os.Build;
import android.os.Environment;

import app.request.ScanManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class RootShell {

    public static Process su;
    public static BufferedReader in;
    public static DataOutputStream out;

    public static void startShell(ScanManager fragment) throws IOException, InterruptedException {
        // Only one helper process is kept; a running one is asked to exit before a new one is
        // launched.
        if (su != null) {
            exitShell();
        }

        String path = Environment.getDataDirectory() + "/data/" + fragment.getAppContext().getPackageName() + "/diskdiggerd";

        String arch = System.getProperty("os.arch").toLowerCase(Locale.ENGLISH);

        String dirBinary;

        // The asset directory follows the JVM's os.arch string; anything not matching the x86 or
        // MIPS tests gets the armeabi build.
        if (arch.contains("86")) {
            dirBinary = "x86";
        } else if (arch.contains("mip")) {
            dirBinary = "mips";
        } else {
            dirBinary = "armeabi";
        }

        InputStream s;
        byte[] buffer;
        // API 19 and later load the plain build; older releases load the separate nopie asset.
        if (Build.VERSION.SDK_INT >= 19) {
            s = fragment.getAppContext().getAssets().open(dirBinary + "/diskdiggerd");
        } else {
            s = fragment.getAppContext().getAssets().open(dirBinary + "/diskdiggerd-nopie");
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = s.read(chunk)) != -1) {
            bytes.write(chunk, 0, n);
        }
        buffer = bytes.toByteArray();
        s.close();

        File outs = new File(path);
        try {
            // Any existing copy is deleted before writing, so the fresh asset replaces it.
            if (outs.exists()) {
                outs.delete();
            }
        } catch (Exception e){
            e.printStackTrace();
        }


        FileOutputStream fileOutputStream = new FileOutputStream(new File(path));
        fileOutputStream.write(buffer);
        fileOutputStream.flush();
        fileOutputStream.close();


        // The binary is made executable by its owner only before su runs it.
        Runtime.getRuntime().exec("chmod 700 " + path).waitFor();

        su = Runtime.getRuntime().exec("su -c " + path);

        in = new BufferedReader(new InputStreamReader(su.getInputStream()));

        out = new DataOutputStream(su.getOutputStream());

        int tries = 0;

        // Waits up to about 15 s (152 sleeps of 100 ms) for the helper's first output.
        while (!in.ready()) {
            Thread.sleep(100);
            if (tries++ > 150) {
                break;
            }
        }

        if (!in.ready()) {
            throw new IOException("Superuser process failed to launch.");
        }

        // The first line is read and discarded so that later readLine calls return the replies to
        // commands.
        in.readLine();

    }

    public static boolean openDevice(String deviceName) throws IOException, InterruptedException {

        out.writeBytes("open\n");

        out.writeBytes(deviceName + "\n");

        out.flush();

        int tries = 0;

        // Waits about 1.1 s (22 sleeps of 50 ms) for a reply; a reply line without "success"
        // becomes the message of the thrown exception.
        while (!in.ready()) {
            Thread.sleep(50);
            if (tries++ > 20) {
                break;
            }
        }

        if (!in.ready()) {
            throw new IOException("Failed to open " + deviceName);
        }

        String r = in.readLine();

        if (!r.contains("success")) {
            throw new IOException(r);
        }

        return true;

    }

    public static long getDeviceSize() throws IOException, InterruptedException {
        out.writeBytes("size\n");

        out.flush();

        int tries = 0;

        while (!in.ready()) {
            Thread.sleep(50);
            if (tries++ > 20) {
                break;
            }
        }

        // Uses the same wait as openDevice. A reply containing "error" is thrown as the exception
        // message, and any other text that is not a decimal number fails in Long.parseLong.
        if (!in.ready()) {
            throw new IOException("Failed to get size.");
        }

        String r = in.readLine();

        if (r.contains("error")) {
            throw new IOException(r);
        }

        return Long.parseLong(r);

    }

    public static void exitShell() {
        try {
            // Errors are ignored, including the case where no shell was ever started.
            out.writeBytes("exit\n");
            out.flush();
        } catch (Exception e) {
            // ignore errors; this is just a cleanup call
        }
    }

    public static void readBlock(long position, byte[] buffer, int offset, int len) throws IOException {
        out.writeBytes("read\n");

        out.writeBytes(Long.toString(position) + "\n");

        out.writeBytes(Integer.toString(len) + "\n");

        out.flush();

        // The reply is raw bytes read straight from the process stdout rather than through the
        // BufferedReader. The loop continues until exactly len bytes arrive, since one read may
        // return fewer.
        while (len > 0) {
            int nread = su.getInputStream().read(buffer, offset, len);
            if (nread < 0) {
                throw new IOException("Superuser process closed its output.");
            }
            offset += nread;
            len -= nread;
        }

    }

}
