/*
 * Encrypts and decrypts UTF-8 strings with AES under a 16-character key, producing and accepting
 * Base64 text with no line breaks. All four methods follow the same path: return null for blank
 * input, return null for a key of the wrong length, build a key spec from the key's UTF-8 bytes,
 * run the cipher, and convert through Base64. One pair uses ECB mode; the other uses CBC mode with
 * an IV taken from the shared static seed. Any cipher or encoding failure is rethrown as an
 * unchecked RuntimeException.
 */
package com.app.utiles.other;

import android.util.Base64;

import com.qiniu.android.utils.StringUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * @desc:  AESUtil加解密
 */
public class AESUtil {
    private static final String AES_ALGORITHM = "AES";
    private static final String CIPHER_PADDING = "AES/ECB/PKCS5Padding";//加解密解密算法，参数
    private static final String CIPHER_CBC_PADDING = "AES/CBC/PKCS7Padding";
    private static final String ENCODING = "UTF-8";
    /**
     * This is static and shared by every CBC call. Its UTF-8 bytes become the IV, so they must
     * total 16 bytes or cipher initialization fails and surfaces as a RuntimeException. Encryption
     * and decryption must see the same seed.
     */
    private static String IV_SEED = "0000000000000000";

    public AESUtil() {

    }

    /**
     * Although this is an instance method, it replaces the static seed, so the change applies to
     * every later encryptCBC and decryptCBC call in the process.
     */
    public void setIvSeed(String iv_seed) {
        IV_SEED = iv_seed;
    }

    public static String encrypt(String source, String key) {
        if (StringUtils.isBlank(source)) {
            return null;
        }
        // The length is counted in characters, not bytes, so a 16-character key with non-ASCII
        // characters encodes to more than 16 bytes and is rejected by cipher init. Any other
        // length returns null rather than throwing, and a null key throws NullPointerException
        // here.
        if (key.length() == 16) {
            try {
                byte[] rawKey = key.getBytes(ENCODING);
                SecretKeySpec skeySpec = new SecretKeySpec(rawKey, AES_ALGORITHM);
                Cipher cipher = Cipher.getInstance(CIPHER_PADDING);
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
                byte[] result = cipher.doFinal(source.getBytes(ENCODING));
                return new String(Base64.encode(result, Base64.NO_WRAP));//此处使用BASE64做转码
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
    }

    public static String decrypt(String source, String key) {
        if (StringUtils.isBlank(source)) {
            return null;
        }
        if (key.length() == 16) {
            try {
                byte[] rawKey = key.getBytes(ENCODING);
                SecretKeySpec skeySpec = new SecretKeySpec(rawKey, AES_ALGORITHM);
                Cipher cipher = Cipher.getInstance(CIPHER_PADDING);
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                // Base64 text is ASCII, so the default-charset getBytes yields the same bytes as
                // UTF-8. A wrong key or corrupted input makes doFinal fail on padding, which is
                // rethrown unchecked.
                byte[] result = cipher.doFinal(Base64.decode(source.getBytes(), Base64.NO_WRAP));//BASE64做转码
                return new String(result, ENCODING);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
    }

    public static String encryptCBC(String source, String key) {
        if (StringUtils.isBlank(source)) {
            return null;
        }
        if (key.length() == 16) {
            try {
                byte[] rawKey = key.getBytes(ENCODING);
                SecretKeySpec skeySpec = new SecretKeySpec(rawKey, AES_ALGORITHM);
                Cipher cipher = Cipher.getInstance(CIPHER_CBC_PADDING);
                IvParameterSpec iv = new IvParameterSpec(IV_SEED.getBytes(ENCODING));
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
                byte[] result = cipher.doFinal(source.getBytes(ENCODING));
                return new String(Base64.encode(result, Base64.NO_WRAP));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
    }

    public static String decryptCBC(String source, String key) {
        if (StringUtils.isBlank(source)) {
            return null;
        }
        if (key.length() == 16) {
            try {
                byte[] rawKey = key.getBytes(ENCODING);
                SecretKeySpec skeySpec = new SecretKeySpec(rawKey, AES_ALGORITHM);
                // The IV is rebuilt from the current seed on every call, so a seed changed between
                // encryption and decryption makes the first block decrypt wrongly.
                IvParameterSpec iv = new IvParameterSpec(IV_SEED.getBytes(ENCODING));
                Cipher cipher = Cipher.getInstance(CIPHER_CBC_PADDING);
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
                byte[] result = cipher.doFinal(Base64.decode(source.getBytes(), Base64.NO_WRAP));
                return new String(result, ENCODING);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
    }

}
