// Stand-in for B4A's xCustomListView library: items stacked in a ScrollView, each at its offset, with a divider between.
package b4a.example3;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class customlistview extends B4AClass.ImplB4AClass {
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _sv = null;
public ArrayList<_clvitem> _items = new ArrayList<_clvitem>();
public float _dividersize = 0f;
public static class _clvitem {
public B4XViewWrapper Panel;
public Object Value;
public int Offset;
}
/**
 * Callback and event name are dropped, so no ItemClick or other events are raised; xCustomListView
 * keeps them for those events.
 */
public String  _initialize(BA _ba,Object _vcallback,String _veventname) throws Exception{
ba = new BA(_ba, this, null, "b4a.example3.customlistview");
_dividersize = anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
return "";
}
/**
 * The designer properties, such as divider colour and height, are ignored here; xCustomListView
 * applies them.
 */
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
ScrollViewWrapper _scroll = new ScrollViewWrapper();
_scroll.Initialize2(ba,0,"sv");
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), _mbase.getObject())).AddView(_scroll.getObject(),0,0,_mbase.getWidth(),_mbase.getHeight());
_sv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _scroll.getObject());
return "";
}
public B4XViewWrapper  _asview() throws Exception{
return _mbase;
}
public int  _getsize() throws Exception{
return _items.size();
}
public float  _getdividersize() throws Exception{
return _dividersize;
}
public _clvitem  _getrawlistitem(int _index) throws Exception{
return _items.get(_index);
}
public String  _add(B4XViewWrapper _pnl,Object _value) throws Exception{
_clvitem _item = new _clvitem();
_item.Panel = _pnl;
_item.Value = _value;
_item.Offset = _sv.getScrollViewContentHeight();
PanelWrapper _content = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), ((android.view.ViewGroup) _sv.getObject()).getChildAt(0));
_content.AddView(_pnl.getObject(),0,_item.Offset,_mbase.getWidth(),_pnl.getHeight());
_items.add(_item);
_sv.setScrollViewContentHeight((int) (_item.Offset+_pnl.getHeight()+_dividersize));
return "";
}
}
