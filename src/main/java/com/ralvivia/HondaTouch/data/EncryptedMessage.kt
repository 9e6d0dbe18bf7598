/*
 * Pairs the cipher text bytes with the initialization vector needed to decrypt them.
 */
package com.ralvivia.HondaTouch.data

class EncryptedMessage(val encryptedText: ByteArray, val cipherIV: ByteArray)
