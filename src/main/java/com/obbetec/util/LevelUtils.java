/*
 * Answers two yes/no questions about a level identifier by comparing its upper-cased form against
 * fixed identifier lists. Any identifier not listed gives false from both methods. A null argument
 * throws at toUpperCase.
 */
package com.obbetec.util;

//全局权限判断
public class LevelUtils {
    /**
     * True for exactly one identifier; that identifier is also one of the four accepted by
     * isSupportedLevel.
     */
    public static boolean isLevelZero(String current_level){
        current_level=current_level.toUpperCase();
        // Logs every checked level, including ones that match no case.
        LogUtil.logError(current_level+"-----------------------current_level");
        switch (current_level){
            case "9F69F67B-B67E-4E0C-B562-1D4306D1F7EC":
            case "BB695C57-59B9-452D-8CDA-C1BB4FCADEAB":
            case "795B43DB-4E3F-4427-A9E6-4A2782545D43":
            case "363624B3-3F76-44C4-9845-139CDD87EAF8":
            case "4C9924A8-B57A-4337-8F53-8B08CBFE05DD":
            case "5C43E5CE-C921-4375-AD80-EC1A10443D33":
                return false;
            case "E4ADBA31-A29A-4013-8F92-F1741B093DD6":
                return true;
        }
        return false;
    }
    /**
     * True for four listed identifiers; the three other listed identifiers, and any unlisted one,
     * give false.
     */
    public static boolean isSupportedLevel(String currentLevel){
        currentLevel=currentLevel.toUpperCase();
        switch (currentLevel){
            case "E4ADBA31-A29A-4013-8F92-F1741B093DD6":
            case "363624B3-3F76-44C4-9845-139CDD87EAF8":
            case "4C9924A8-B57A-4337-8F53-8B08CBFE05DD":
            case "5C43E5CE-C921-4375-AD80-EC1A10443D33":
                return true;
            case "9F69F67B-B67E-4E0C-B562-1D4306D1F7EC":
            case "BB695C57-59B9-452D-8CDA-C1BB4FCADEAB":
            case "795B43DB-4E3F-4427-A9E6-4A2782545D43":
                return false;
        }
        return false;

    }
}
