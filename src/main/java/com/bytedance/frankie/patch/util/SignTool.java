/*
 * Decides whether a patch APK is signed with the same certificates as the installed app. It
 * gathers the app's signatures through PackageManager and the APK's signer certificates from its
 * "moss.json" jar entry, renders both sides as lowercase hex strings, sorts them and compares them
 * position by position. A failure while reading either side is printed and leaves that list empty
 * or partial. An empty list on either side makes verification fail.
 */
package com.bytedance.frankie.patch.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class SignTool {
    public static IMoss moss;

    /**
     * Sorting makes the comparison independent of order; the sizes must match and each position
     * must hold equal strings. Example: self [b, a] and apk [a, b] gives true, self [a] and apk
     * [a, c] gives false, and either list empty gives false.
     */
    public static boolean verifySignature(Context context, String apkPath) {
        if (MossProxy.iS(new Object[]{context, apkPath}, (Object) null, moss, true, 5204, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{context, apkPath}, (Object) null, moss, true, 5204, new Class[]{Context.class, String.class}, Boolean.TYPE);
        } else {
            List<String> selfSignatures = getInstalledSignatures(context, context.getPackageName());
            List<String> apkSignatures = getApkSignatures(apkPath);
            Collections.sort(selfSignatures);
            Collections.sort(apkSignatures);
            if (selfSignatures.size() > 0 && apkSignatures.size() > 0) {
                if (selfSignatures.size() != apkSignatures.size()) {
                    return false;
                } else {
                    for (int index = 0; index < selfSignatures.size(); ++index) {
                        if (!((String) selfSignatures.get(index)).equals(apkSignatures.get(index))) {
                            return false;
                        }
                    }

                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array. Blank entries
     * are skipped. Any exception, such as an unknown package name, is printed, and whatever was
     * collected so far is returned, often an empty list.
     */
    public static List<String> getInstalledSignatures(Context context, String packageName) {
        if (MossProxy.iS(new Object[]{context, packageName}, (Object) null, moss, true, 5205, new Class[]{Context.class, String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{context, packageName}, (Object) null, moss, true, 5205, new Class[]{Context.class, String.class}, List.class);
        } else {
            List<String> signatures = new ArrayList();

            try {
                PackageManager pm = context.getPackageManager();
                Signature[] sigs = pm.getPackageInfo(packageName, 64).signatures;
                int count = sigs.length;

                for (int i = 0; i < count; ++i) {
                    Signature sig = sigs[i];
                    if (!TextUtils.isEmpty(sig.toCharsString())) {
                        signatures.add(sig.toCharsString().toLowerCase());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return signatures;
        }
    }

    /**
     * Only the certificates of the "moss.json" entry are read, so an APK whose entry carries no
     * certificates yields an empty list. Errors are printed and the strings added so far are
     * returned. The jar is closed both in the body and in finally.
     */
    public static List<String> getApkSignatures(String apkPath) {
        if (MossProxy.iS(new Object[]{apkPath}, (Object) null, moss, true, 5206, new Class[]{String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{apkPath}, (Object) null, moss, true, 5206, new Class[]{String.class}, List.class);
        } else {
            File apkFile = new File(apkPath);
            List<String> apkSignatures = new ArrayList();
            JarFile apkJarFile = null;

            try {
                apkJarFile = new JarFile(apkFile);
                JarEntry je = apkJarFile.getJarEntry("moss.json");
                // 8 KB scratch buffer that readCertificates only uses to drain the entry; its
                // contents are discarded.
                byte[] readBuffer = new byte[8192];
                Certificate[] certs = readCertificates(apkJarFile, je, readBuffer);
                if (certs != null) {
                    int count = certs.length;

                    for (int i = 0; i < count; ++i) {
                        Certificate c = certs[i];
                        String fullSignature = toHexString(c.getEncoded());
                        if (!TextUtils.isEmpty(fullSignature)) {
                            apkSignatures.add(fullSignature.toLowerCase());
                        }
                    }
                }

                apkJarFile.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (apkJarFile != null) {
                    try {
                        apkJarFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            return apkSignatures;
        }
    }

    /**
     * Returns null on an IOException and also when the entry has no signers. getApkSignatures
     * treats both cases as "no certificates".
     */
    private static Certificate[] readCertificates(JarFile jarFile, JarEntry je, byte[] readBuffer) {
        if (MossProxy.iS(new Object[]{jarFile, je, readBuffer}, (Object) null, moss, true, 5207, new Class[]{JarFile.class, JarEntry.class, byte[].class}, Certificate[].class)) {
            return (Certificate[]) MossProxy.aD(new Object[]{jarFile, je, readBuffer}, (Object) null, moss, true, 5207, new Class[]{JarFile.class, JarEntry.class, byte[].class}, Certificate[].class);
        } else {
            Certificate[] certs = null;
            InputStream is = null;

            try {
                is = jarFile.getInputStream(je);

                // The entry must be read fully before its certificates are available.
                while (is.read(readBuffer, 0, readBuffer.length) != -1) {
                    ;
                }

                // Closed early so the stream is released before the certificates are fetched;
                // finally closes it again on every path.
                is.close();
                if (je != null) {
                    certs = je.getCertificates();
                }
            } catch (IOException e) {
                return null;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            return certs;
        }
    }

    /**
     * Lowercase hex of the bytes; the output is twice the input length.
     */
    private static String toHexString(byte[] block) {
        if (MossProxy.iS(new Object[]{block}, (Object) null, moss, true, 5208, new Class[]{byte[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{block}, (Object) null, moss, true, 5208, new Class[]{byte[].class}, String.class);
        } else {
            int len = block.length;
            char[] buf = new char[len * 2];

            // Lowercase hex, two characters per byte.
            for (int i = 0; i < len; ++i) {
                byte value = block[i];
                // The shift on a negative byte sign-extends, so the mask with 15 keeps only the
                // nibble. Example: byte 0xC3 (-61) shifts to -4, masks to 12 and gives 'c'; its
                // low nibble 3 gives '3', so the pair is "c3".
                int high = value >> 4 & 15;
                buf[i * 2] = (char) (high >= 10 ? 97 + high - 10 : 48 + high);
                int low = value & 15;
                buf[i * 2 + 1] = (char) (low >= 10 ? 97 + low - 10 : 48 + low);
            }

            return new String(buf);
        }
    }
}
