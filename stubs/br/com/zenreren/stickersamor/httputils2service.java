// Stand-in for B4A's HttpUtils2 service module: this app holds it only as a type.
package br.com.zenreren.stickersamor;

public class httputils2service {
}
