/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of a
 * 16-character key, and returns the ciphertext as Base64 text.
 */
package demo;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密工具类
 */
public class MyAESUtil {
    
    /**
     * 加密
     *
     * @param content 待加密内容
     * @param key 加密的密钥
     * @return Base64编码的密文，key无效时返回null
     */
    public static String Encrypt(String content, String key) throws Exception {
        if (key == null) {
            System.out.print("Key为空null");
            return null;
        }
        // The key is checked by character count, but its UTF-8 bytes become the key, so a
        // non-ASCII character adds bytes; 16 characters including one two-byte character give 17
        // bytes, and cipher.init rejects that.
        if (key.length() != 16) {
            System.out.print("Key长度不是16位");
            return null;
        }

        byte[] raw = key.getBytes("utf-8");

        SecretKeySpec secretKey = new SecretKeySpec(raw, "AES");

        // Cipher.getInstance(“算法/模式/补码方式”)
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

        // ENCRYPT_MODE实现加密
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);

        // Padding rounds the output up to the next multiple of 16 bytes, so 5 bytes of input
        // become 16 and 16 bytes become 32.
        byte[] encrypted = cipher.doFinal(content.getBytes("utf-8"));

        // 使用BASE64做转码
        return Base64.getEncoder().encodeToString(encrypted);
    }

    public static void main(String[] args) throws Exception{
    }
}
