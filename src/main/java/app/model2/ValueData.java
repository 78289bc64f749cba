/*
 * A string value paired with an int code. The expiry is stamped at construction as the current
 * time plus 86,400,000 ms, which is one day.
 */
package app.model2;

public class ValueData {
    public int code;
    public long expiresAt;
    public String value;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        this.expiresAt = System.currentTimeMillis() + 86400000L;
    }

    @Override
    public String toString() {
        return "ValueData{value='" + this.value + '\'' + ", code=" + this.code + ", expired=" + this.expiresAt + '}';
    }
}
