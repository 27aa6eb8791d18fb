/*
 * On initialization, creates a "shared" folder in the app's internal directory and keeps its full
 * path in _sharedfolder for other code to use.
 */
package br.com.zenreren.stickersamor;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Prepares the folder that the app shares files from.
 */
public class fileprovider extends B4AClass.ImplB4AClass {
public Common __c = null;
public String _sharedfolder = "";
public String  _initialize(BA _ba) throws Exception{
ba = new BA(_ba, this, null, "br.com.zenreren.stickersamor.fileprovider");
// The folder is made before its path is stored, so _sharedfolder never names a folder that was not
// created first.
__c.File.MakeDir(__c.File.getDirInternal(),"shared");
_sharedfolder = __c.File.Combine(__c.File.getDirInternal(),"shared");
return "";
}
}
