/*
 * Turns raw OCR text into passport fields by reading two machine-readable-zone lines at fixed
 * character positions, and passes the result between Android components as a Parcelable.
 * validateCardInfo picks the lines, then parseLine1 and parseLine2 slice them. Fields start as
 * empty strings and are only overwritten where a slice or date parse succeeds, so a failure
 * partway keeps the earlier fields it already set.
 */
package com.talsaria.ocrwithopencv.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import lib.common.core.util.date.DateParser;

// holds the passport data parsed from the machine readable zone of an OCR result
public class PassportInfo implements Parcelable {

    public String passportType;
    public String country;
    public String passportID;
    public String nationality;
    public String birthDay;
    public String sexType;
    public String dateOfExpiry;
    public String surName;
    public String name;

    /**
     * Starts every field as "" rather than null.
     */
    public PassportInfo(){
        clear();
    }

    public void clear(){
        passportType = "";
        country = "";
        passportID = "";
        nationality = "";
        birthDay = "";
        sexType = "";
        dateOfExpiry = "";
        surName = "";
        name = "";
    }

    /**
     * A '<' filler character anywhere in the line marks it as a zone line.
     */
    public boolean foundTarget(String content) {
        Pattern p = Pattern.compile("<");
        boolean isMatch = p.matcher(content).find();
        return isMatch;
    }

    /**
     * Example: "P<UTOERIKSSON<<ANNA<MARIA" gives type "P", country "UTO", then surName "ERIKSSON"
     * and name "ANNA MARIA". A line shorter than five characters throws
     * StringIndexOutOfBoundsException, and without "<<" both name fields keep their prior values.
     */
    public boolean parseLine1(String str) {
        str = str.replace(" ", "");
        passportType = str.substring(0, 2).replace("<", "");
        country = str.substring(2, 5).replace("<", "");

        String strNmae = str.substring(5, str.length());
        int powerFlag = strNmae.indexOf("<<");
        if (powerFlag != -1) {
            surName = strNmae.substring(0, powerFlag).replace("<", " ").trim();
            // Starting one past the first '<' of "<<" leaves a single '<', which becomes a space
            // that trim removes.
            name = strNmae.substring(powerFlag + 1).replace("<", " ").trim();
        }
        return true;
    }

    /**
     * Layout: document number 0–8, nationality 10–12, birth date 13–18, sex 20, expiry 21–26;
     * positions 9 and 19 are skipped. The line needs at least 27 characters after spaces are
     * removed.
     */
    public boolean parseLine2(String str) {
        str = str.replace(" ", "");
        passportID = str.substring(0, 9).replace("<", "");
        nationality = str.substring(10, 13).replace("<", "");

        String strBrith = str.substring(13, 19).replace("<", "");
        if (DateParser.instance == null) {
            DateParser.instance = new DateParser();
        }
        // A yyMMdd string is reformatted as day, short English month name and four-digit year; on
        // a null parse birthDay keeps its previous value.
        final Date birthdata = DateParser.parseDate(strBrith, "yyMMdd");
        if (birthdata != null) {
            if (DateParser.instance == null) {
                DateParser.instance = new DateParser();
            }
            birthDay = new SimpleDateFormat("d MMM yyyy", new Locale("en", "en".toUpperCase())).format(birthdata);
        }

        // Copied as is, so a '<' filler stays in sexType.
        sexType = str.substring(20, 21);

        String strDateOfExpiry = str.substring(21, 27).replace("<", "");
        if (DateParser.instance == null) {
            DateParser.instance = new DateParser();
        }
        // Same handling as the birth date; an unparsable expiry leaves dateOfExpiry unchanged.
        final Date dateExpiry = DateParser.parseDate(strDateOfExpiry, "yyMMdd");
        if (dateExpiry != null) {
            if (DateParser.instance == null) {
                DateParser.instance = new DateParser();
            }
            dateOfExpiry = new SimpleDateFormat("d MMM yyyy", new Locale("en", "en".toUpperCase())).format(dateExpiry);
        }
        return true;
    }

	public void validateCardInfo(String ocrResult) {
        String[] strs = ocrResult.split("\n");
        String[] strTargets = new String[2];
        int index = 0;
        // Only the first two matching lines are kept; the index check keeps writes inside the
        // two-slot array.
        for (int i = 0; i < strs.length; i++) {
            String str = strs[i];
            // Removes punctuation that OCR may insert, which would otherwise shift the fixed
            // positions.
            str = str.replace(";", "").replace(".", "").replace(",", "").replace(":", "").replace("'", "");
            if (foundTarget(str) && index < 2) {
                strTargets[index++] = str;
            }
        }
        // With fewer than two zone lines nothing is parsed and the fields stay as they were.
        if (index == 2) {
            try {
                parseLine1(strTargets[0]);
                parseLine2(strTargets[1]);
            } catch (StringIndexOutOfBoundsException e) {
                // A zone line shorter than the fixed layout cannot be parsed.
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in the Parcel constructor below.
        out.writeString(sexType);
        out.writeString(name);
        out.writeString(surName);
        out.writeString(birthDay);
        out.writeString(dateOfExpiry);
        out.writeString(passportID);
        out.writeString(country);
        out.writeString(passportType);
        out.writeString(nationality);
    }

    public static final Parcelable.Creator<PassportInfo> CREATOR = new Parcelable.Creator<PassportInfo>() {
        @Override
        public PassportInfo createFromParcel(Parcel in) {
            return new PassportInfo(in);
        }

        @Override
        public PassportInfo[] newArray(int size) {
            return new PassportInfo[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    public PassportInfo(Parcel in) {
        sexType = in.readString();
        name = in.readString();
        surName = in.readString();
        birthDay = in.readString();
        dateOfExpiry = in.readString();
        passportID = in.readString();
        country = in.readString();
        passportType = in.readString();
        nationality = in.readString();
    }


}
