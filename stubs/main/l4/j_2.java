// Stand-in for the ad SDK's load error: a code and a message.
package l4;

public final class j_2 {

    public final int code;
    public final String message;

    public j_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "load error " + code + ": " + message;
    }
}
