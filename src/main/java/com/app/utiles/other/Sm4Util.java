/*
 * Encrypts and decrypts strings with SM4 in ECB mode with PKCS5 padding through Hutool, using one
 * fixed hex key that fromHexString turns into bytes; each call builds a fresh cipher.
 */
package com.app.utiles.other;

import cn.hutool.core.util.CharsetUtil;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

public class Sm4Util {
	public static final String SM4_KEY = "REPLACE_WITH_32_HEX_CHAR_SM4_KEY";
	public static final String SM4_CIPHER_ALGORITHM = "SM4/ECB/PKCS5Padding";

	public static String encryptHex(String str){
		SymmetricCrypto sm4 = new SymmetricCrypto(SM4_CIPHER_ALGORITHM, fromHexString(SM4_KEY));
		return sm4.encryptHex(str);
	}

	/**
	 * Reverses encryptHex with the same key and reads the plaintext as UTF-8.
	 */
	public static String decryptStr(String str){
		SymmetricCrypto sm4 = new SymmetricCrypto(SM4_CIPHER_ALGORITHM, fromHexString(SM4_KEY));
		return sm4.decryptStr(str, CharsetUtil.CHARSET_UTF_8);
	}

	/**
	 * Uppercases the input, counts only 0-9 and A-F, and skips every other character; for example,
	 * "ABC" has three digits, so it yields two bytes, 0x0A then 0xBC.
	 */
	public static byte[] fromHexString(String hexString) {
		char[] source = hexString.toUpperCase().toCharArray();
		int sourceLen = 0 ;
		for(int i = 0 ; i < source.length ; i ++){
			if( (source[i] >= 48 && source[i] <= 57) || (source[i] >= 65 && source[i] <= 70)) {
				sourceLen ++;
			}
		}
		byte[] result = new byte[(sourceLen + 1 ) >> 1];
		// with an odd digit count the first digit fills the low nibble of the first byte
		int index = sourceLen & 1, digit;
		for (int j = 0; j < source.length; ++j) {
			if(source[j] >= 48 && source[j] <= 57){
				digit = source[j] - '0';
			}else if(source[j] >= 65 && source[j] <= 70){
				digit = source[j] - 'A' + 10;
			}else{
				continue;
			}
			result[(index >> 1)] = (byte)(result[(index >> 1)] << 4);
			result[(index >> 1)] |= (byte) digit;
			index++;
		}
		return result;
  	}
}
