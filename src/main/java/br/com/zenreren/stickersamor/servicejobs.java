package br.com.zenreren.stickersamor;

/**
 * Module held by the others only as a field type.
 */
public class servicejobs {
}
