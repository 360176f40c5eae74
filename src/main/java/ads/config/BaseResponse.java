/*
 * Turns a JSON reply into a Java response object. commonJsonObjToJavaBean copies the top-level
 * "status" and "msg" into this object and builds a fresh ResExt from the nested "ext" object,
 * replacing any earlier one. Subclasses supply jsonObjToJavaBean for their own payload. Every read
 * uses org.json's opt getters, so missing or mistyped keys fall back to defaults instead of
 * throwing. The accessors let callers read or overwrite the parsed values afterwards.
 */
package ads.config;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {

    private int status;
    private String msg;
    private ResExt ext;

    /**
     * A missing "status" gives 0 and a missing "msg" gives an empty string. retJsonObj itself must
     * be non-null, since its methods are called on it directly.
     */
    public void commonJsonObjToJavaBean(JSONObject retJsonObj) {
        int status = retJsonObj.optInt("status");
        this.status = status;
        isTrueFlag();
        String msg = retJsonObj.optString("msg");
        this.msg = msg;
        ResExt resExt = new ResExt();
        // optJSONObject yields null when "ext" is absent or not an object; an empty object is
        // used then, so the reads below take the defaults.
        JSONObject extObj = retJsonObj.optJSONObject("ext");
        if (extObj == null) {
            extObj = new JSONObject();
        }
        // Absent string keys become "" and absent int keys become 0. For example, an "ext" of
        // {"coin":5} yields coin 5, ltype 0 and token "".
        String systime = extObj.optString("systime");
        resExt.systime = systime;
        constantScale();
        String ts = extObj.optString("ts");
        resExt.ts = ts;
        String token = extObj.optString("token");
        resExt.token = token;
        int ltype = extObj.optInt("ltype");
        resExt.ltype = ltype;
        int coin = extObj.optInt("coin");
        resExt.coin = coin;
        isEnabledFlag();
        // optDouble returns NaN, not 0, when "bonusCash" is missing, so callers that compare it
        // numerically should check Double.isNaN first.
        double bonusCash = extObj.optDouble("bonusCash");
        resExt.bonusCash = bonusCash;
        this.ext = resExt;
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Each concrete response maps the given JSON to a BaseResponse here, with its own fields.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * As a non-static inner class, each ResExt keeps a reference to its enclosing BaseResponse, so
     * serializing a ResExt also serializes that response.
     */
    public class ResExt implements Serializable {


        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            isBonusFlag();
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            mixSeed(1523262881424749681L, 0.8996624187044246, 0.07467970787340539, true);
        }

        public void setToken(String token) {
            this.token = token;
            mixSeed(-1832662240629120953L, 0.755840466238252, 0.06334709862070353, false);
        }

        public void setTs(String ts) {
            this.ts = ts;
            mixStamp(-2012173024, 0.8421750840322436, -4933549748672753994L, 4644995020974703823L);
        }

        public boolean isBonusFlag() {
            return false;
        }

        public String defaultLabel(double value, String text, long number, int index) {
            return "nvqycjyd";
        }

        public float defaultFactor(double first, double second, double third) {
            return 0.11693853F;
        }

        public long mixSeed(long seed, double first, double second, boolean flag) {
            return -7374548835412327707L;
        }

        public long mixStamp(int index, double value, long first, long second) {
            return 8665826281337006910L;
        }
    }


    /**
     * These static helpers ignore their arguments and each return one fixed value.
     */
    public static boolean isLegacyMode(int flag, float delta) { return false; }

    public static double constantRatio(boolean propertyName, float total) { return 0.3874375022469668; }

    public static double constantScale() {
        return 0.8981798364984251;
    }

    public static boolean isTrueFlag() {
        return true;
    }

    public static boolean isEnabledFlag() {
        return true;
    }
}
