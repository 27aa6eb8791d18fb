/*
 * Works out Easter Sunday for a year using only whole-number arithmetic, then lets
 * dateutils._setdate turn the year, month and day into ticks. As a code module it has no instance,
 * so getObject throws.
 */
package br.com.zenreren.stickersamor;

import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class cholidays {
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 // Ticks of Easter Sunday of the year, by the Gregorian computus (anonymous algorithm).
 public static long  _whenis_easterday2(BA _ba,int _year) throws Exception{
int _a = _year % 19;
int _b = (int) (_year / 100);
int _c = _year % 100;
int _d = (int) (_b / 4);
int _e = _b % 4;
int _f = (int) ((_b + 8) / 25);
int _g = (int) ((_b - _f + 1) / 3);
int _h = (19 * _a + _b - _d - _g + 15) % 30;
int _i = (int) (_c / 4);
int _k = _c % 4;
int _l = (32 + 2 * _e + 2 * _i - _h - _k) % 7;
int _m = (int) ((_a + 11 * _h + 22 * _l) / 451);
// For 2024: a=10, h=4, l=5 and m=0, so 4+5+114=123 gives month 123/31=3 and day 123%31+1=31, which
// is March 31.
int _month = (int) ((_h + _l - 7 * _m + 114) / 31);
int _day = ((_h + _l - 7 * _m + 114) % 31) + 1;
return dateutils._setdate(_ba,_year,_month,_day);
}
}
