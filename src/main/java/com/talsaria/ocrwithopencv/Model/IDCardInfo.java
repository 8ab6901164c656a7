/*
 * Pulls the fields of a Thai national ID card out of OCR text and keeps them as public strings, in
 * Thai and English forms, that can be passed between Android components as a Parcelable.
 * validateCardInfo splits the text into lines and offers each one to the parse methods. Apart from
 * parseAddress, each parse method writes only while its guard field is null or empty, so the first
 * match wins and repeated calls with more OCR passes can only fill gaps. Each date is read in one
 * language and written in both, with the year shifted by 543 between eras.
 */
package com.talsaria.ocrwithopencv.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lib.common.core.util.date.DateParser;

public class IDCardInfo implements Parcelable {
    /**
     * Every field is a plain string. An empty string marks a value not yet found. The guards test
     * for both null and length zero, so a null read back from a Parcel also counts as unset.
     */
    public String cardId,
            nameTitleTh,
            nameTh,
            surNameTh,
            birthDayTh,
            religion,
            houseNo,
            villageNo,
            district,
            area,
            province,
            dateOfIssueTh,
            dateOfExpiryTh,

            nameTitleEn,
            nameEn,
            surNameEn,
            birthDayEn,
            dateOfIssueEn,
            dateOfExpiryEn,
            address;

    /**
     * Starts every field at "" so that each guarded parser accepts its first match.
     */
    public IDCardInfo() {
        clear();
    }

    /**
     * Resets all fields, including address. The next validateCardInfo call then rebuilds the
     * address instead of skipping it, and every guarded parser accepts input again.
     */
    public void clear() {
        cardId = "";
        nameTitleTh = "";
        nameTh = "";
        surNameTh = "";
        birthDayTh = "";
        religion = "";
        houseNo = "";
        villageNo = "";
        district = "";
        area = "";
        province = "";
        dateOfIssueTh = "";
        dateOfExpiryTh = "";

        nameTitleEn = "";
        nameEn = "";
        surNameEn = "";
        birthDayEn = "";
        dateOfIssueEn = "";
        dateOfExpiryEn = "";
        address = "";
    }

    /**
     * Drops spaces and dots, then takes the first run of 13 digits. For example "1 2345 67890 12
     * 3" becomes "1234567890123". A longer digit run yields its first 13 digits. Returns true only
     * when cardId is written, and false once it is already set.
     */
    public boolean parseCardId(String raw) {
        if (cardId == null || cardId.length() == 0) {
            String newString = raw.replace(" ", "").replace(".", "");
            Pattern pattern = Pattern.compile("[0-9]{13}");
            Matcher matcher = pattern.matcher(newString);
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                cardId = newString.substring(start, end);
                return true;
            }
        }
        return false;
    }

    /**
     * Runs while either the title or the first name is still empty. The title may appear anywhere
     * in the line, and any text before it is dropped. In the alternation "นางสาว" is tried before
     * "นาง", so the longer title wins when both fit at the same position.
     */
    public boolean parseTitleAndNameTh(String raw) {
        if ((nameTitleTh==null||nameTitleTh.length()==0)||(nameTh==null||nameTh.length()==0)){
            Pattern pattern = Pattern.compile("นางสาว|นาย|นาง|น\\.ส\\.|ด\\.ช\\.|ด\\.ญ\\.|เด็กชาย|เด็กหญิง");
            Matcher matcher = pattern.matcher(raw);
            if(matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                nameTitleTh = raw.substring(start, end).trim();

                raw = raw.substring(end).trim();

                // Splits what follows the title at its first space. "นาย สมชาย ใจดี" gives the
                // title "นาย", the name "สมชาย" and the surname "ใจดี". With no space the whole
                // rest becomes the name and the surname stays empty, so parseLastNameTh can take
                // it from the next line.
                pattern = Pattern.compile(" ");
                matcher = pattern.matcher(raw);
                if(matcher.find()) {
                    start = matcher.start();
                    end = matcher.end();
                    nameTh = raw.substring(0, start).trim();
                    surNameTh = raw.substring(end).trim();
                }else {
                    nameTh = raw;
                }
                return true;
            }
        }

        return false;
    }

    /**
     * The only test here is length. Any line of 5 to 29 characters, counted before trimming,
     * becomes the Thai surname while that field is empty. validateCardInfo calls it with the line
     * after a Thai name line.
     */
    public boolean parseLastNameTh(String raw) {
        if (surNameTh == null || surNameTh.length() == 0) {
            Pattern pattern = Pattern.compile("[^0-9A-Za-z]");
            Matcher matcher = pattern.matcher(raw);
            if (raw.length() > 4 && raw.length() < 30) {
                surNameTh = raw.trim();
                return true;
            }
        }
        return false;
    }

    /**
     * Needs the Thai birth-date label, then takes a date from the text after it. It returns false
     * without changes when no date follows. A successful parse fills both birthDayTh and
     * birthDayEn.
     */
    public boolean parseBirtydayTh(String raw) {
        if (this.birthDayTh == null || this.birthDayTh.length() == 0) {
            Pattern pattern = Pattern.compile("เกิดวันที่");
            Matcher matcher = pattern.matcher(raw);
            if (matcher.find()) {
                int endRaw = matcher.end();
                String date = extractDate(raw.substring(endRaw).trim());

                if (date.isEmpty()) {
                    return false;
                }

                // extractDate's match ends in four digits, so the last four characters always
                // parse as an int.
                String rawDate = replaceThaiMonths(date);
                // The Thai-era year is swapped for the Gregorian year it stands for before parsing:
                // read as a Gregorian year it is never a leap year when that one is, so 29 February
                // would roll to 1 March.
                int yearTh = Integer.parseInt(rawDate.substring(rawDate.length() - 4));
                // For example "29 ก.พ. 2543" becomes "29 Feb 2543" and then "29 Feb 2000".
                rawDate = rawDate.substring(0, rawDate.length() - 4) + (yearTh - 543);

                if (DateParser.instance == null) {
                    DateParser.instance = new DateParser();
                }
                // A null result returns false, and neither birthday field is written.
                java.util.Date BirtydayTh = DateParser.parseDate(rawDate,"d MMM yyyy");
                if (BirtydayTh!=null){
                    if (DateParser.instance == null) {
                        DateParser.instance = new DateParser();
                    }
                    // Day and month come from the Gregorian date and the year is the Thai-era one
                    // read, as in parseBirtydayEn.
                    this.birthDayTh = new SimpleDateFormat("d MMM ",new Locale("th", "th".toUpperCase())).format(BirtydayTh)+yearTh;

                    if (DateParser.instance == null) {
                        DateParser.instance = new DateParser();
                    }
                        // Thai Buddhist era years are 543 ahead of the Gregorian calendar, and the
                        // year was shifted before parsing: "12 ม.ค. 2530" is read as "12 Jan 1987".
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(BirtydayTh);

                        java.util.Date BirtydayEn = cal.getTime();

                    if (DateParser.instance == null) {
                        DateParser.instance = new DateParser();
                    }
                    // Writes birthDayEn even if it was already set. Because it is no longer empty,
                    // parseBirtydayEn skips later lines.
                    this.birthDayEn = BirtydayEn!=null?new SimpleDateFormat("d MMM yyyy",new Locale("en", "en".toUpperCase())).format(BirtydayEn):"";
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Takes everything after the religion label to the end of the line, trimmed. The label with
     * nothing after it stores "", so the field stays unset.
     */
    public boolean parseReligion(String raw) {
        if (this.religion == null || this.religion.length() == 0) {
            Pattern pattern = Pattern.compile("ศาสนา");
            Matcher matcher = pattern.matcher(raw);
            if (matcher.find()) {
                int endRaw = matcher.end();
                this.religion = raw.substring(endRaw).trim();
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the first "digits/digits" with 1 to 4 digits on each side. For example "123/45 หมู่ 4"
     * gives "123/45".
     */
    public boolean parseHouseNo(String raw) {
        if (this.houseNo == null || this.houseNo.length() == 0) {
            Pattern pattern = Pattern.compile("[0-9]{1,4}[\\/][0-9]{1,4}");
            Matcher matcher = pattern.matcher(raw);
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                this.houseNo = raw.substring(start, end).trim();
                return true;
            }
        }
        return false;
    }

    /**
     * The label alternatives cover forms with tone or vowel marks lost. The number part is 1 to 3
     * digits or spaces and is trimmed afterwards. For example "หมู่ที่ 5 ต.บางรัก" yields "หมู่ที่
     * 5", with the label kept.
     */
    public boolean parseVillageNo(String raw) {
        if (this.villageNo == null || this.villageNo.length() == 0) {
            Pattern pattern = Pattern.compile("(หมู่ที่|หมูที่|หมูที|หมที|หมที่)+[0-9 ]{1,3}");
            Matcher matcher = pattern.matcher(raw);

            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                this.villageNo = raw.substring(start, end).trim();
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the "ต." prefix and up to 20 following characters that are neither digits nor spaces.
     * The match ends at the first space, so "ต.บางรัก อ.เมือง" gives "ต.บางรัก".
     */
    public boolean parseDistrict(String raw) {
        if (this.district == null || this.district.length() == 0) {
            Pattern pattern = Pattern.compile("ต\\.[^0-9 ]{3,20}");
            Matcher matcher = pattern.matcher(raw);
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                this.district = raw.substring(start, end).trim();
                return true;
            }
        }
        return false;
    }

    /**
     * Same shape as parseDistrict, with either "อ." or "ล." as the prefix.
     */
    public boolean parseArea(String raw) {
        if (this.area == null || this.area.length() == 0) {
            Pattern pattern = Pattern.compile("[อล]\\.[^0-9 ]{3,20}");
            Matcher matcher = pattern.matcher(raw);
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                this.area = raw.substring(start, end).trim();
                return true;
            }
        }
        return false;
    }

    /**
     * Same shape as parseDistrict, with the "จ." prefix.
     */
    public boolean parseProvince(String raw) {
        if (this.province == null || this.province.length() == 0) {
            Pattern pattern = Pattern.compile("จ\\.[^0-9 ]{3,20}");
            Matcher matcher = pattern.matcher(raw);
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                this.province = raw.substring(start, end).trim();
                return true;
            }
        }
        return false;
    }

    /**
     * Has no empty-field guard and appends every qualifying line. A line qualifies when it holds
     * any address marker and does not contain "เจ้าพน" or "เจาพน". Returns true whenever text is
     * added.
     */
    public boolean parseAddress(String raw) {
            Pattern pattern = Pattern.compile("ที่อยู่|ที่อย|ทีอย|ที่อยู|ทีอยู|หมู่ที่|หมูที่|หมูที|หมที|หมที่| แยก|แขวง|เขต|(ต\\.[^0-9 ]{3,20})|([อล]\\.[^0-9 ]{3,20})|(จ\\.[^0-9 ]{3,20})|(ถ\\.[^0-9 ]{3,20})|(ซ\\.[^0-9 ]{3,20})");
            Matcher matcher = pattern.matcher(raw);
            if (matcher.find()&&!Pattern.compile("เจ้าพน|เจาพน").matcher(raw).find()) {

                // Only the address and village labels are cut off here, along with anything before
                // them. The remaining text is not trimmed, so "หมู่ที่ 5 ต.x" is stored as " 5
                // ต.x". A second line is appended after one added space.
                pattern = Pattern.compile("ที่อยู่|ที่อย|ทีอย|ที่อยู|ทีอยู|หมู่ที่|หมูที่|หมูที|หมที|หมที่");
                matcher = pattern.matcher(raw);
                if(matcher.find()){
                    int endRaw = matcher.end();
                    raw = raw.substring(endRaw);
                }

                if (address == null || address.length() == 0) {
                    this.address = raw;
                } else {
                    this.address +=" "+raw;
                }
                return true;
            }
        return false;
    }


    /**
     * Needs a birth-date label fragment on the line, then a date whose month is 3 or 4 characters
     * and may carry dots or commas. For example "Date of Birth 5 Jan. 1990" is matched as "5 Jan.
     * 1990".
     */
    public boolean parseBirtydayEn(String raw) {
        if (this.birthDayEn == null || this.birthDayEn.length() == 0) {
            Pattern pattern = Pattern.compile("Date of Birth|Date of B|of B");
            Matcher matcher = pattern.matcher(raw);
            if (matcher.find()) {
                pattern = Pattern.compile("[0-9]{1,2} [a-zA-z\\.,]{3,4} [0-9]{4}");
                matcher = pattern.matcher(raw);
                if (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    String date = extractDate(raw.substring(start, end).trim());
                    if (date.isEmpty()) {
                        return false;
                    }

                    // Removes dots and commas so that "Jan." or "Jan," reads as a plain month
                    // abbreviation for "d MMM yyyy".
                    date=date.replace(".","").replace(",","");

                    if (DateParser.instance == null) {
                        DateParser.instance = new DateParser();
                    }
                    java.util.Date BirtydayEn = DateParser.parseDate(date,"d MMM yyyy");
                    if (BirtydayEn!=null){
                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        this.birthDayEn = new SimpleDateFormat("d MMM yyyy",new Locale("en", "en".toUpperCase())).format(BirtydayEn);

                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(BirtydayEn);
                        // Moves the year into the Thai era, so 1990 becomes 2533. birthDayTh then
                        // holds the day and a Thai-locale month followed by 2533.
                        cal.add(Calendar.YEAR,+543);

                        java.util.Date BirtydayTh = cal.getTime();

                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        // The day and month are formatted from the Gregorian date, which has the
                        // same day and month, and the year comes from the shifted calendar.
                        this.birthDayTh = BirtydayTh!=null?new SimpleDateFormat("d MMM ",new Locale("th", "th".toUpperCase())).format(BirtydayEn)+cal.get(Calendar.YEAR):"";

                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Everything after the title becomes nameEn, including a surname on the same line. "Mrs." and
     * "Mrs" come before "Mr." and "Mr", so "Mrs" is not cut short to "Mr".
     */
    public boolean parseTitleAndNameEn(String raw) {
        if ((nameTitleEn==null||nameTitleEn.length()==0)||(nameEn==null||nameEn.length()==0)){

            Pattern pattern = Pattern.compile("Mrs\\.|Mr\\.|Ms\\.|Mrs|Mr|Ms|Miss|Master");
            Matcher matcher = pattern.matcher(raw);
            if(matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                nameTitleEn = raw.substring(start, end).trim();

                raw = raw.substring(end).trim();
                nameEn = raw;
                return true;
            }
        }

        return false;
    }

    /**
     * Accepts "Lest name" as an OCR misreading of the label, then stores the trimmed rest of the
     * line.
     */
    public boolean parseLastNameEn(String raw) {
        if (surNameEn == null || surNameEn.length() == 0) {
            Pattern pattern = Pattern.compile("Last name|Lest name");
            Matcher matcher = pattern.matcher(raw);
            if (matcher.find()) {
                int endRaw = matcher.end();
                raw = raw.substring(endRaw).trim();
                surNameEn = raw;
                return true;
            }
        }
        return false;
    }

    /**
     * raw is the label line and prevRaw is the line above it, which holds the date. Only
     * dateOfIssueEn guards the call. When the Thai label is present the Thai branch is used, even
     * if the English label also appears. Either branch fills both the Thai and the English dates.
     */
    public boolean parseDateOfIssue(String prevRaw, String raw) {
        if (this.dateOfIssueEn == null || this.dateOfIssueEn.length() == 0) {
            Pattern pattern = Pattern.compile("วันออกบัตร|Date of Issue");
            Matcher matcher = pattern.matcher(raw);
            if (matcher.find()) {
                boolean isEn=true;
                pattern = Pattern.compile("วันออกบัตร");
                matcher = pattern.matcher(raw);
                if (matcher.find()) {
                    isEn=false;
                }

                // Text that reads like a date but sits on the label line itself is ignored. Only
                // the line above is searched.
                String date = extractDate(prevRaw.trim());

                if (date.isEmpty()) {
                    return false;
                }

                java.util.Date rawDte=null;

                if (isEn){
                    // Only dots are removed here; unlike parseBirtydayEn, commas are kept.
                    date=date.replace(".","");
                    if (DateParser.instance == null) {
                        DateParser.instance = new DateParser();
                    }
                    rawDte = DateParser.parseDate(date,"d MMM yyyy");
                    if (rawDte!=null){
                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        this.dateOfIssueEn = new SimpleDateFormat("d MMM yyyy",new Locale("en", "en".toUpperCase())).format(rawDte);

                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(rawDte);
                        // As in parseBirtydayEn, the Thai string is the Gregorian day and month
                        // plus the year shifted up by 543.
                        cal.add(Calendar.YEAR,+543);

                        java.util.Date Dte = cal.getTime();

                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        this.dateOfIssueTh = Dte!=null?new SimpleDateFormat("d MMM ",new Locale("th", "th".toUpperCase())).format(rawDte)+cal.get(Calendar.YEAR):"";

                        return true;
                    } else {
                        return false;
                    }
                }else {
                    String rawDate = replaceThaiMonths(date);
                    // The Thai-era year is swapped for the Gregorian year it stands for before
                    // parsing, as in parseBirtydayTh, so 29 February of a leap year stays.
                    int yearTh = Integer.parseInt(rawDate.substring(rawDate.length() - 4));
                    rawDate = rawDate.substring(0, rawDate.length() - 4) + (yearTh - 543);
                    if (DateParser.instance == null) {
                        DateParser.instance = new DateParser();
                    }
                    rawDte = DateParser.parseDate(rawDate,"d MMM yyyy");
                    if (rawDte!=null){
                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        this.dateOfIssueTh = new SimpleDateFormat("d MMM ",new Locale("th", "th".toUpperCase())).format(rawDte)+yearTh;

                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(rawDte);

                        java.util.Date Dte = cal.getTime();

                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        this.dateOfIssueEn = Dte!=null?new SimpleDateFormat("d MMM yyyy",new Locale("en", "en".toUpperCase())).format(Dte):"";
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Mirrors parseDateOfIssue with the expiry labels. It is guarded by dateOfExpiryEn, reads the
     * date from prevRaw, and fills both expiry fields.
     */
    public boolean parseDateOfExpiry(String prevRaw, String raw) {
        if (this.dateOfExpiryEn == null || this.dateOfExpiryEn.length() == 0) {
            Pattern pattern = Pattern.compile("วันบัตรหมดอายุ|Date of Expiry");
            Matcher matcher = pattern.matcher(raw);
            if (matcher.find()) {
                boolean isEn=true;
                pattern = Pattern.compile("วันบัตรหมดอายุ");
                matcher = pattern.matcher(raw);
                if (matcher.find()) {
                    isEn=false;
                }

                String date = extractDate(prevRaw.trim());

                if (date.isEmpty()) {
                    return false;
                }

                java.util.Date rawDte=null;

                if (isEn){
                    date=date.replace(".","");
                    if (DateParser.instance == null) {
                        DateParser.instance = new DateParser();
                    }
                    rawDte = DateParser.parseDate(date,"d MMM yyyy");
                    if (rawDte!=null){
                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        this.dateOfExpiryEn = new SimpleDateFormat("d MMM yyyy",new Locale("en", "en".toUpperCase())).format(rawDte);

                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(rawDte);
                        cal.add(Calendar.YEAR,+543);

                        java.util.Date Dte = cal.getTime();

                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        this.dateOfExpiryTh = Dte!=null?new SimpleDateFormat("d MMM ",new Locale("th", "th".toUpperCase())).format(rawDte)+cal.get(Calendar.YEAR):"";

                        return true;
                    } else {
                        return false;
                    }
                }else {
                    String rawDate = replaceThaiMonths(date);
                    // The Thai-era year is swapped for the Gregorian year it stands for before
                    // parsing, as in parseBirtydayTh, so 29 February of a leap year stays.
                    int yearTh = Integer.parseInt(rawDate.substring(rawDate.length() - 4));
                    rawDate = rawDate.substring(0, rawDate.length() - 4) + (yearTh - 543);
                    if (DateParser.instance == null) {
                        DateParser.instance = new DateParser();
                    }
                    rawDte = DateParser.parseDate(rawDate,"d MMM yyyy");
                    if (rawDte!=null){
                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        this.dateOfExpiryTh = new SimpleDateFormat("d MMM ",new Locale("th", "th".toUpperCase())).format(rawDte)+yearTh;

                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(rawDte);

                        java.util.Date Dte = cal.getTime();

                        if (DateParser.instance == null) {
                            DateParser.instance = new DateParser();
                        }
                        this.dateOfExpiryEn = Dte!=null?new SimpleDateFormat("d MMM yyyy",new Locale("en", "en".toUpperCase())).format(Dte):"";
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Finds the first date shaped as a 1 to 2 digit day, a space, 3 to 5 non-digit characters, a
     * space and a 4-digit year, and returns it trimmed. For example "12 ม.ค. 2530" or "5 Jan.
     * 1990". With no match it returns "".
     */
    public static String extractDate(String text) {
        Pattern DATE_DIGIT_PATTERN = Pattern.compile("([0-9]{1,2}) ([^0-9]{3,5}) ([0-9]{4})");
        Matcher matcher = DATE_DIGIT_PATTERN.matcher(text);
        if (matcher.find()) {
            return text.substring(matcher.start(), matcher.end()).trim();
        }
        return "";
    }

    /**
     * For each line the card ID and the English fields are tried first, then religion. The &&
     * chain stops at the first parser that returns true. Filled fields make their parsers return
     * false, so later lines fall through the chain. Only a line no earlier parser claims goes on
     * to the Thai name, then the Thai birthday, then the address.
     */
    public void validateCardInfo(String rawText) {

        // An empty input still yields one empty line, which each parser rejects.
        String[] lines = rawText.split("\n");
        // Computed once per call. If the address already has text at entry, no line is offered to
        // parseAddress in this call. If it is empty, every unclaimed line may add to it.
        boolean hasAddress = (address!=null&&address.length()!=0);
        for (int i = 0; i < lines.length; i++) {
            if (!parseCardId(lines[i]) && !parseTitleAndNameEn(lines[i]) && !parseLastNameEn(lines[i])
                    && !parseBirtydayEn(lines[i]) && !parseReligion(lines[i])) {
                if (parseTitleAndNameTh(lines[i])) {
                    if ((i + 1) < lines.length) {
                        // The next line is tried as a surname even when the name line already gave
                        // one, and in that case the guard makes it a no-op. The next line is still
                        // parsed again in its own loop pass.
                        parseLastNameTh(lines[i + 1]);
                    }
                } else if (!parseBirtydayTh(lines[i]) && !hasAddress) {
                    parseAddress(lines[i]);
                }
            }

            // date labels follow the line that holds the date itself
            if (i>0){
                // Expiry is tried first, and issue only when expiry writes nothing. Both look at
                // the pair formed by the previous line and the current one.
                if (!parseDateOfExpiry(lines[i-1], lines[i])) {
                    parseDateOfIssue(lines[i - 1], lines[i]);
                }
            }
        }
    }

    /**
     * Replaces only the first abbreviation found, scanning January to December, and returns at
     * once. A string with no Thai abbreviation is returned unchanged.
     */
    public static String replaceThaiMonths(String rawDate) {
        for (int i = 0; i < 12; i++) {
            if (rawDate.indexOf(thaiMonthAbbrs[i]) != -1) {
                rawDate = rawDate.replace(thaiMonthAbbrs[i], englishMonthAbbrs[i]);
                return rawDate;
            }
        }
        return rawDate;
    }

    /**
     * A parallel array to englishMonthAbbrs: index i holds month i+1 in both. The two arrays must
     * stay aligned and hold at least 12 entries.
     */
    public static String[] thaiMonthAbbrs = {"ม.ค.", "ก.พ.", "มี.ค.", "เม.ย.", "พ.ค.", "มิ.ย.", "ก.ค.", "ส.ค.", "ก.ย.", "ต.ค.", "พ.ย.", "ธ.ค."};
    public static String[] englishMonthAbbrs = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * The write order must match the read order in the Parcel constructor field for field.
     * Otherwise the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cardId);
        parcel.writeString(nameTitleTh);
        parcel.writeString(nameTh);
        parcel.writeString(surNameTh);
        parcel.writeString(birthDayTh);
        parcel.writeString(religion);
        parcel.writeString(houseNo);
        parcel.writeString(villageNo);
        parcel.writeString(district);
        parcel.writeString(area);
        parcel.writeString(province);
        parcel.writeString(dateOfIssueTh);
        parcel.writeString(dateOfExpiryTh);
        parcel.writeString(nameTitleEn);
        parcel.writeString(nameEn);
        parcel.writeString(surNameEn);
        parcel.writeString(birthDayEn);
        parcel.writeString(dateOfIssueEn);
        parcel.writeString(dateOfExpiryEn);
        parcel.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. A field written as null comes back
     * null, and the null checks in the guards treat it as unset.
     */
    public IDCardInfo(Parcel source) {
        cardId = source.readString();
        nameTitleTh = source.readString();
        nameTh = source.readString();
        surNameTh = source.readString();
        birthDayTh = source.readString();
        religion = source.readString();
        houseNo = source.readString();
        villageNo = source.readString();
        district = source.readString();
        area = source.readString();
        province = source.readString();
        dateOfIssueTh = source.readString();
        dateOfExpiryTh = source.readString();
        nameTitleEn = source.readString();
        nameEn = source.readString();
        surNameEn = source.readString();
        birthDayEn = source.readString();
        dateOfIssueEn = source.readString();
        dateOfExpiryEn = source.readString();
        address = source.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays of IDCardInfo from a
     * Parcel.
     */
    public static final Parcelable.Creator<IDCardInfo> CREATOR = new Parcelable.Creator<IDCardInfo>() {

        public IDCardInfo createFromParcel(Parcel source) {
            return new IDCardInfo(source);
        }

        // Returns an array of the requested size with every slot null.
        public IDCardInfo[] newArray(int size) {
            return new IDCardInfo[size];
        }
    };
}
