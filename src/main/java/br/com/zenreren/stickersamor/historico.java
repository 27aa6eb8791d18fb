/*
 * Code module holding references to the app's other modules, with no logic of its own. Its process
 * globals set nothing, and getObject always throws, because a code module has no object instance.
 */
package br.com.zenreren.stickersamor;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class historico
{
  /**
   * Static instance created when the class loads.
   */
  private static historico mostCurrent = new historico();
  public Common __c = null;
  public b4a.example.dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public funcoes _funcoes = null;
public sticker2 _sticker2 = null;
public firebasemessaging _firebasemessaging = null;
public servicejobs _servicejobs = null;
public cholidays _cholidays = null;
public msgerro _msgerro = null;
public scalexy _scalexy = null;
public utils _utils = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public static String  _process_globals() throws Exception{
return "";
}
}
