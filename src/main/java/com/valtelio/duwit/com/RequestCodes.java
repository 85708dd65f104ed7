/*
 * Keeps a set of integer request codes in mutable static fields and exposes them through getters
 * and setters on one instance, INSTANCE, plus four compile-time REQUEST_TYPE constants. Every
 * getter and setter reads or writes a static field, so a value set through INSTANCE is seen by
 * every caller in the process, with no synchronization. Several codes share a number, so a code
 * alone does not tell which of those names a result belongs to.
 */
package com.valtelio.duwit.com;

public final class RequestCodes {

    /**
     * Created eagerly when the class is first initialised; the private constructor makes it the
     * only instance, though the instance carries no state of its own.
     */
    public static final RequestCodes INSTANCE;

    static{
        // This block runs before the non-final field initialisers below because it comes first in
        // the text, so a constructor that read those fields would see 0. The current constructor
        // reads nothing, so the order has no effect today.
        INSTANCE=new RequestCodes();
    }

    private RequestCodes() {
    }

    /**
     * Compile-time constants are copied into calling classes when those classes are compiled, so
     * changing one here needs the callers rebuilt. The names do not follow numeric order: FIRST is
     * 530, SECOND 2, THIRD 540, FOURTH 3.
     */
    public final static int REQUEST_TYPE_SECOND = 2;
    public final static int REQUEST_TYPE_THIRD = 540;
    public final static int REQUEST_TYPE_FIRST = 530;
    public final static int REQUEST_TYPE_FOURTH = 3;

    /**
     * Codes mostly start in pairs with the same value; for example One and Two both start at 1001,
     * so results for either come back with the same number unless a setter changes one of them.
     */
    private static int requestCodeOne=1001;
    private static int requestCodeTwo=1001;
    private static int requestCodeThree=1002;
    private static int requestCodeFour=1002;
    private static int requestCodeFive=1003;
    private static int requestCodeSix=1003;
    /**
     * Seven through Ten all start at 1004: four names on one number.
     */
    private static int requestCodeSeven=1004;
    private static int requestCodeEight=1004;
    private static int requestCodeNine=1004;
    private static int requestCodeTen=1004;
    private static int requestCodeEleven=1005;
    private static int requestCodeTwelve=1005;
    private static int requestCodeThirteen=1006;
    private static int requestCodeFourteen=1006;
    private static int requestCodeFifteen=1007;
    private static int requestCodeSixteen=1007;
    private static int requestCodeSeventeen=1008;
    private static int requestCodeEighteen=1008;
    private static int requestCodeNineteen=1009;
    private static int requestCodeTwenty=1009;
    /**
     * Public, so code outside the class can assign TwentyOne and TwentyTwo directly as well as
     * through the setters; both start at 1010, the same value as ThirtyThree.
     */
    public static int requestCodeTwentyOne=1010;
    public static int requestCodeTwentyTwo=1010;
    private static int requestCodeTwentyThree=1011;
    private static int requestCodeTwentyFour=1011;

    private static int requestCodeTwentyFive=1012;
    private static int requestCodeTwentySix=1012;

    private static int requestCodeTwentySeven=1013;
    private static int requestCodeTwentyEight=1013;
    private static int requestCodeTwentyNine=1013;
    private static int requestCodeThirty=1013;
    private static int requestCodeThirtyOne=1014;
    private static int requestCodeThirtyTwo=1014;
    /**
     * Shares 1010 with TwentyOne and TwentyTwo even though it is declared apart from them.
     */
    private static int requestCodeThirtyThree=1010;
    private static int requestCodeThirtyFour=1020;
    private static int requestCodeThirtyFive=1212;
    private static int requestCodeThirtySix=1213;


    /**
     * Every starting value here fits in 16 bits (the largest is 1235). That is the range the
     * support library's FragmentActivity.startActivityForResult accepts, should these codes be
     * passed there. A setter that stores a larger value keeps it here without complaint.
     */
    private static int requestCodeThirtySeven=1234;

    /**
     * Public and non-final, like TwentyOne and TwentyTwo.
     */
    public static int requestCodeThirtyEight=1235;

    /**
     * An instance method over a static field, so RequestCodes.INSTANCE.getRequestCodeTwentyFour()
     * and any other route read the same shared value.
     */
    public int getRequestCodeTwentyFour() {
        return requestCodeTwentyFour;
    }

    public int getRequestCodeTwelve() {
        return requestCodeTwelve;
    }

    public int getRequestCodeTen() {
        return requestCodeTen;
    }

    public int getRequestCodeSix() {
        return requestCodeSix;
    }

    public int getRequestCodeTwenty() {
        return requestCodeTwenty;
    }

    public int getRequestCodeEight() {
        return requestCodeEight;
    }

    public int getRequestCodeTwentyTwo() {
        return requestCodeTwentyTwo;
    }

    public int getRequestCodeTwentySix() {
        return requestCodeTwentySix;
    }

    public int getRequestCodeSixteen() {
        return requestCodeSixteen;
    }

    public int getRequestCodeFourteen() {
        return requestCodeFourteen;
    }

    public int getRequestCodeThirtySeven() {
        return requestCodeThirtySeven;
    }

    /**
     * ThirtyEight can also be changed by direct assignment to the public field, bypassing this
     * getter and setter pair; both paths use the same storage.
     */
    public int getRequestCodeThirtyEight() {
        return requestCodeThirtyEight;
    }

    public int getRequestCodeThirtyFive() {
        return requestCodeThirtyFive;
    }

    public int getRequestCodeThirtySix() {
        return requestCodeThirtySix;
    }

    public int getRequestCodeThirtyThree() {
        return requestCodeThirtyThree;
    }

    public int getRequestCodeThirtyFour() {
        return requestCodeThirtyFour;
    }

    public int getRequestCodeTwentyNine() {
        return requestCodeTwentyNine;
    }

    public int getRequestCodeTwentyEight() {
        return requestCodeTwentyEight;
    }

    public int getRequestCodeTwentySeven() {
        return requestCodeTwentySeven;
    }

    public int getRequestCodeThirtyOne() {
        return requestCodeThirtyOne;
    }

    public int getRequestCodeThirty() {
        return requestCodeThirty;
    }

    public int getRequestCodeThirtyTwo() {
        return requestCodeThirtyTwo;
    }

    public int getRequestCodeSeventeen() {
        return requestCodeSeventeen;
    }

    public int getRequestCodeThree() {
        return requestCodeThree;
    }

    public int getRequestCodeOne() {
        return requestCodeOne;
    }

    public int getRequestCodeTwentyThree() {
        return requestCodeTwentyThree;
    }

    public int getRequestCodeEleven() {
        return requestCodeEleven;
    }

    public int getRequestCodeNine() {
        return requestCodeNine;
    }

    public int getRequestCodeFive() {
        return requestCodeFive;
    }

    public int getRequestCodeNineteen() {
        return requestCodeNineteen;
    }

    public int getRequestCodeSeven() {
        return requestCodeSeven;
    }

    public int getRequestCodeTwentyOne() {
        return requestCodeTwentyOne;
    }

    public int getRequestCodeTwentyFive() {
        return requestCodeTwentyFive;
    }

    public int getRequestCodeFifteen() {
        return requestCodeFifteen;
    }

    public int getRequestCodeThirteen() {
        return requestCodeThirteen;
    }

    public int getRequestCodeEighteen() {
        return requestCodeEighteen;
    }

    public int getRequestCodeFour() {
        return requestCodeFour;
    }

    public int getRequestCodeTwo() {
        return requestCodeTwo;
    }

    /**
     * The class qualifier is needed because the parameter has the field's name; a bare assignment
     * would write the parameter to itself and leave the field unchanged. The new value applies to
     * the whole process until it is set again.
     */
    public void setRequestCodeTwentyFour(int requestCodeTwentyFour) {
        RequestCodes.requestCodeTwentyFour = requestCodeTwentyFour;
    }

    public void setRequestCodeTwelve(int requestCodeTwelve) {
        RequestCodes.requestCodeTwelve = requestCodeTwelve;
    }

    public void setRequestCodeTen(int requestCodeTen) {
        RequestCodes.requestCodeTen = requestCodeTen;
    }

    public void setRequestCodeSix(int requestCodeSix) {
        RequestCodes.requestCodeSix = requestCodeSix;
    }

    public void setRequestCodeTwenty(int requestCodeTwenty) {
        RequestCodes.requestCodeTwenty = requestCodeTwenty;
    }

    public void setRequestCodeEight(int requestCodeEight) {
        RequestCodes.requestCodeEight = requestCodeEight;
    }

    public void setRequestCodeTwentyTwo(int requestCodeTwentyTwo) {
        RequestCodes.requestCodeTwentyTwo = requestCodeTwentyTwo;
    }

    public void setRequestCodeTwentySix(int requestCodeTwentySix) {
        RequestCodes.requestCodeTwentySix = requestCodeTwentySix;
    }

    public void setRequestCodeSixteen(int requestCodeSixteen) {
        RequestCodes.requestCodeSixteen = requestCodeSixteen;
    }

    public void setRequestCodeFourteen(int requestCodeFourteen) {
        RequestCodes.requestCodeFourteen = requestCodeFourteen;
    }

    public void setRequestCodeThirtySeven(int requestCodeThirtySeven) {
        RequestCodes.requestCodeThirtySeven = requestCodeThirtySeven;
    }

    public void setRequestCodeThirtyEight(int requestCodeThirtyEight) {
        RequestCodes.requestCodeThirtyEight = requestCodeThirtyEight;
    }

    public void setRequestCodeThirtyFive(int requestCodeThirtyFive) {
        RequestCodes.requestCodeThirtyFive = requestCodeThirtyFive;
    }

    public void setRequestCodeThirtySix(int requestCodeThirtySix) {
        RequestCodes.requestCodeThirtySix = requestCodeThirtySix;
    }

    public void setRequestCodeThirtyThree(int requestCodeThirtyThree) {
        RequestCodes.requestCodeThirtyThree = requestCodeThirtyThree;
    }

    public void setRequestCodeThirtyFour(int requestCodeThirtyFour) {
        RequestCodes.requestCodeThirtyFour = requestCodeThirtyFour;
    }

    public void setRequestCodeTwentyNine(int requestCodeTwentyNine) {
        RequestCodes.requestCodeTwentyNine = requestCodeTwentyNine;
    }

    public void setRequestCodeTwentyEight(int requestCodeTwentyEight) {
        RequestCodes.requestCodeTwentyEight = requestCodeTwentyEight;
    }

    public void setRequestCodeTwentySeven(int requestCodeTwentySeven) {
        RequestCodes.requestCodeTwentySeven = requestCodeTwentySeven;
    }

    public void setRequestCodeThirtyOne(int requestCodeThirtyOne) {
        RequestCodes.requestCodeThirtyOne = requestCodeThirtyOne;
    }

    public void setRequestCodeThirty(int requestCodeThirty) {
        RequestCodes.requestCodeThirty = requestCodeThirty;
    }

    public void setRequestCodeThirtyTwo(int requestCodeThirtyTwo) {
        RequestCodes.requestCodeThirtyTwo = requestCodeThirtyTwo;
    }

    public void setRequestCodeSeventeen(int requestCodeSeventeen) {
        RequestCodes.requestCodeSeventeen = requestCodeSeventeen;
    }

    public void setRequestCodeThree(int requestCodeThree) {
        RequestCodes.requestCodeThree = requestCodeThree;
    }

    /**
     * Changing One does not change Two, even though they start equal; codes that shared a number
     * become distinct only when one of them is reset.
     */
    public void setRequestCodeOne(int requestCodeOne) {
        RequestCodes.requestCodeOne = requestCodeOne;
    }

    public void setRequestCodeTwentyThree(int requestCodeTwentyThree) {
        RequestCodes.requestCodeTwentyThree = requestCodeTwentyThree;
    }

    public void setRequestCodeEleven(int requestCodeEleven) {
        RequestCodes.requestCodeEleven = requestCodeEleven;
    }

    public void setRequestCodeNine(int requestCodeNine) {
        RequestCodes.requestCodeNine = requestCodeNine;
    }

    public void setRequestCodeFive(int requestCodeFive) {
        RequestCodes.requestCodeFive = requestCodeFive;
    }

    public void setRequestCodeNineteen(int requestCodeNineteen) {
        RequestCodes.requestCodeNineteen = requestCodeNineteen;
    }

    public void setRequestCodeSeven(int requestCodeSeven) {
        RequestCodes.requestCodeSeven = requestCodeSeven;
    }

    public void setRequestCodeTwentyOne(int requestCodeTwentyOne) {
        RequestCodes.requestCodeTwentyOne = requestCodeTwentyOne;
    }

    public void setRequestCodeTwentyFive(int requestCodeTwentyFive) {
        RequestCodes.requestCodeTwentyFive = requestCodeTwentyFive;
    }

    public void setRequestCodeFifteen(int requestCodeFifteen) {
        RequestCodes.requestCodeFifteen = requestCodeFifteen;
    }

    public void setRequestCodeThirteen(int requestCodeThirteen) {
        RequestCodes.requestCodeThirteen = requestCodeThirteen;
    }

    public void setRequestCodeEighteen(int requestCodeEighteen) {
        RequestCodes.requestCodeEighteen = requestCodeEighteen;
    }

    public void setRequestCodeFour(int requestCodeFour) {
        RequestCodes.requestCodeFour = requestCodeFour;
    }

    public void setRequestCodeTwo(int requestCodeTwo) {
        RequestCodes.requestCodeTwo = requestCodeTwo;
    }
}
