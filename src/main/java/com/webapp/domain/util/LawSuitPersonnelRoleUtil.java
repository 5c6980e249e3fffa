/*
 * Classifies a case participant by the role enum it carries, with one static boolean test per role
 * group: mediator, applicant side, respondent side, representatives and authorized agents. Each
 * test reads personnel.getRole() and compares it by identity with PersonnelRoleEnum constants,
 * which works because enum constants are singletons. Nothing is cached or shared, so the tests can
 * be called in any order. Several tests are unions of others, so a single role often passes more
 * than one.
 */
package com.webapp.domain.util;

import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.enums.PersonnelRoleEnum;

/**
 * Every method calls getRole on its argument, so a null participant throws NullPointerException,
 * while a participant whose role is null makes every test return false.
 */
public class LawSuitPersonnelRoleUtil {
    //是否是调解员
    public static boolean isMEDIATOR(LawSuitPerson personnel){
        if(personnel.getRole()==PersonnelRoleEnum.MEDIATOR){
            return true;
        }
        return false;
    }

    //是否是原被申请人/法定或代表代理人
    public static boolean isPROANDREP(LawSuitPerson personnel){
        // True exactly when isPRO or isREP is true; mediators and agent roles fall outside it.
        if(personnel.getRole()==PersonnelRoleEnum.RESPONDENT||personnel.getRole()==PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE||
                personnel.getRole()==PersonnelRoleEnum.RESPONDENTREPRESENTATIVE
                ||personnel.getRole()==PersonnelRoleEnum.APPLICANT||personnel.getRole()==PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE||
                personnel.getRole()==PersonnelRoleEnum.APPLICANTREPRESENTATIVE){
            return true;
        }
        return false;
    }

    //是否原告
    public static boolean isAPPLICANT(LawSuitPerson personnel){
        if(personnel.getRole()==PersonnelRoleEnum.APPLICANT){
            return true;
        }
        return false;
    }

    //是否原告法定或代表代理人
    public static boolean isPROORGNAME(LawSuitPerson personnel){
        // Example: APPLICANTREPRESENTATIVE passes here and in isPRO, isREPRESENTATIVE, isORGNAME
        // and isPROANDREP, but fails isAPPLICANT and isPER.
        if(personnel.getRole()==PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE
                ||personnel.getRole()==PersonnelRoleEnum.APPLICANTREPRESENTATIVE){
            return true;
        }
        return false;
    }
    //是否被告法定或代表代理人
    public static boolean isREPORGNAME(LawSuitPerson personnel){
        if(personnel.getRole()==PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE
                ||personnel.getRole()==PersonnelRoleEnum.RESPONDENTREPRESENTATIVE){
            return true;
        }
        return false;
    }

    //是否是申请方（申请人/法定或代表代理人）
    public static boolean isPRO(LawSuitPerson personnel){
        if(personnel.getRole()==PersonnelRoleEnum.APPLICANT||personnel.getRole()==PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE
                ||personnel.getRole()==PersonnelRoleEnum.APPLICANTREPRESENTATIVE){
            return true;
        }
        return false;
    }
    //是否是法定代表人
    public static boolean isLEGALREPRESENTATIVE(LawSuitPerson personnel){
        if(personnel.getRole()==PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE
                ||personnel.getRole()==PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE){
            return true;
        }
        return false;
    }
    //是否是代理人,在线立案申请人，被申请人代表人
    public static boolean isREPRESENTATIVE(LawSuitPerson personnel){
        if(personnel.getRole()==PersonnelRoleEnum.APPLICANTREPRESENTATIVE
                ||personnel.getRole()==PersonnelRoleEnum.RESPONDENTREPRESENTATIVE){
            return true;
        }
        return false;
    }

    //是否是原被申请法定或代表代理人
    public static boolean isORGNAME(LawSuitPerson personnel){
        // Same set as isLEGALREPRESENTATIVE together with isREPRESENTATIVE, and as isPROORGNAME
        // together with isREPORGNAME.
        if(personnel.getRole()==PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE
                ||personnel.getRole()==PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE
                ||personnel.getRole()==PersonnelRoleEnum.APPLICANTREPRESENTATIVE
                ||personnel.getRole()==PersonnelRoleEnum.RESPONDENTREPRESENTATIVE){
            return true;
        }
        return false;
    }

    //是否是当事人原被申请人
    public static boolean isPER(LawSuitPerson personnel){
        // Only the two principal parties pass; their representatives and agents return false.
        if(personnel.getRole()==PersonnelRoleEnum.APPLICANT||personnel.getRole()==PersonnelRoleEnum.RESPONDENT){
            return true;
        }
        return false;
    }
    //是否是被告
    public static boolean isRESPONDENT(LawSuitPerson personnel){
        if(personnel.getRole()==PersonnelRoleEnum.RESPONDENT){
            return true;
        }
        return false;
    }

    /*判断是否是被申请人*/
    public static boolean isREP(LawSuitPerson personnel) {
        if(personnel.getRole()==PersonnelRoleEnum.RESPONDENT||personnel.getRole()==PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE||
                personnel.getRole()==PersonnelRoleEnum.RESPONDENTREPRESENTATIVE){
            return true;
        }
        return false;
    }
    /*判断是否是委托授权代理人*/
    public static boolean isAUTHAGENT(LawSuitPerson personnel){
        // Checks only the two AUTHAGENT roles, whereas isAUTHAGENTPRO and isAUTHAGENTREP also
        // accept the LEGALAGENT roles, so LEGALAGENTAPPLICANT passes isAUTHAGENTPRO but fails this
        // test.
        if(personnel.getRole()==PersonnelRoleEnum.AUTHAGENTAPPLICANT||
                personnel.getRole()==PersonnelRoleEnum.AUTHAGENTRESPONDENT){
            return true;
        }
        return false;
    }
    /*判断是否申请人授权代理人*/
    public static boolean isAUTHAGENTPRO(LawSuitPerson personnel){
        // Together with isAUTHAGENTREP this covers all four agent roles; no agent role passes
        // isPRO or isREP.
        if(personnel.getRole()==PersonnelRoleEnum.AUTHAGENTAPPLICANT||
                personnel.getRole()==PersonnelRoleEnum.LEGALAGENTAPPLICANT){
            return true;
        }
        return false;
    }
    /*判断是否被申请人授权代理人*/
    public static boolean isAUTHAGENTREP(LawSuitPerson personnel){
        // Mirror of isAUTHAGENTPRO for the respondent side: both LEGALAGENTRESPONDENT and
        // AUTHAGENTRESPONDENT return true.
        if(personnel.getRole()==PersonnelRoleEnum.AUTHAGENTRESPONDENT||
                personnel.getRole()==PersonnelRoleEnum.LEGALAGENTRESPONDENT){
            return true;
        }
        return false;
    }
}
