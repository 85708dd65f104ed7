/*
 * A class with no fields or members, so its instances carry no data.
 */
package com.valtelio.duwit.ui.mine.bean.recive

class CreditLinkerPhoneRec
