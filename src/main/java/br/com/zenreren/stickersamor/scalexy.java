package br.com.zenreren.stickersamor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class scalexy {
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 // The view's bottom edge: its top plus its height.
 public static int  _getbottom(BA _ba,ConcreteViewWrapper _v) throws Exception{
return (int) (_v.getTop()+_v.getHeight());
}
}
