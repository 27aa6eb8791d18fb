// Stand-in for B4A's B4XImageView library module: an ImageView filling its base panel.
package br.com.zenreren.stickersamor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4ximageview extends B4AClass.ImplB4AClass {
public B4XViewWrapper _mbase = null;
public ImageViewWrapper _iv = null;
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = new BA(_ba, this, null, "br.com.zenreren.stickersamor.b4ximageview");
return "";
}
/**
 * Of the designer properties only BackgroundColor is applied here, whereas B4XImageView also
 * applies its resize mode from them.
 */
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_mbase.setColor((int) BA.ObjectToNumber(_props.Get("BackgroundColor")));
_iv = new ImageViewWrapper();
_iv.Initialize(ba,"");
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), _base)).AddView(_iv.getObject(),0,0,_mbase.getWidth(),_mbase.getHeight());
return "";
}
}
