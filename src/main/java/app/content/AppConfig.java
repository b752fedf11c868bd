/*
 * Holds the request credentials and server settings in one shared instance, which the request
 * classes read when they build their parameters. Field initializers run before the constructor
 * body, so the encoded fields are already set when the constructor derives `appCode`, `appVersion`
 * and `keyMaterial` from them. `appCode` and `appVersion` are unwrapped only when the digest of
 * the transformed package name equals the transformed stored hash. Otherwise both become "error".
 */
package app.content;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import security.Digests;
import security.KeyAssembler;
import security.Unwrapper;

import strings.StringTransformer;

import text.Decoder;

import java.util.Objects;

public final class AppConfig {

    public final String appCode;
    public final String keyMaterial;
    public final String appVersion;

    /**
     * Decoded twice from a constant once per instance. Every request class here except
     * `AppCodeRequest` sends this value as `api_auth`.
     */
    public String apiAuth = Decoder.decode(Decoder.decode("8BCA183AB41C8C9A8D9D17C6AF1629D862A8B0B535D095D1B3E0A0A25FD295F0BD12828AB2C513DF0F0D75559AA877930CCD0D8EB9817F37692453050AEDA40959DBC717A2D13E4B05A96986795AF15E3296D61F4FE675CB7A61A215E92A36407BF3116B61A81154EC66EBB408C22FEB"));

    // The content server's address: SplashActivity sets it from the base_url string resource
    // unless it is set already.
    public String baseUrl;

    public RequestQueue httpRequester;
    public DeviceTokenRequest requestFactory;

    /**
     * Created during class initialization, so the constructor's checks run once for this shared
     * instance when `AppConfig` is first used.
     */
    public static AppConfig instance = new AppConfig();

    public String encodedPart1 = "DA2CBA977C09A133AB2244514EED15152BD21E2B6AC44E97E00A78C1FDF0B471A9B037CE21DEF718CCB5458501B9531B";

    public String encodedPart2 = "5D6179326F9199B241C45DEA90441EA2E846D4C4185512724C670F5726CB61824DEB01E48DF293FDA5C3BC90FC73AF29045C4F45C26D61310CF3E5D91E25A817A9B037CE21DEF718CCB5458501B9531B";

    public String encodedPart3 = "D4108CA317B8C1C04F97782CDBBEFC5C89995AEFED05265D19DAD3748C3A3FE3A9B037CE21DEF718CCB5458501B9531B";

    public String encodedPart4 = "4A8CF2CDE171253E996AD7142CE906977F52A7D45D1664425EBD335273754B02A9B037CE21DEF718CCB5458501B9531B";

    public String encodedCodeString = "9997A42B542E7A56E54A81EC0E30594B91234E32E404D330A2CF9C5DFB496870A9B037CE21DEF718CCB5458501B9531B";

    public String encodedVersionString = "167B5DD612A36E0DEF4C34B60E4B082AA1C2235B2E9977C4512EA79BA297AE0AA9B037CE21DEF718CCB5458501B9531B";

    public String encodedKeyHash = "943A973B7780D1BA1BF7B3D76C1E45CA501528BD084296671D1E547A7DB18F84";

    /**
     * Assembled at field initialization from literal arguments. It does not read the `encodedPart`
     * fields, so changing them does not change this value.
     */
    public final String cipherKey = KeyAssembler.assemble("943A973B7780D1BA1BF7B3D76C1E45CA501528BD084296671D1E547A7DB18F84",
            "DA2CBA977C09A133AB2244514EED15152BD21E2B6AC44E97E00A78C1FDF0B471A9B037CE21DEF718CCB5458501B9531B",
            "07FCDB36B5F55498D99E13FF15FA99E9C58AE0B307B430F745EB941FD8D55B1FA9B037CE21DEF718CCB5458501B9531B",
            "C183136728EAC9022FF472AC712242D0BF55EB561857A57BCAB28170A29894A7A9B037CE21DEF718CCB5458501B9531B",
            "05B9F5C3403A76A774D7E50FFDD5FAF5C876F416263A025F1E3288E06E0C9BACA9B037CE21DEF718CCB5458501B9531B");

    public AppConfig() {

        // The values are only revealed when the package digest matches the stored hash.
        String codStr = encodedCodeString;
        // The same comparison is evaluated again for `appVersion`. When it fails, the literal
        // "error" is what `AppCodeRequest` and `DeviceTokenRequest` send as `app_code`.
        appCode = Objects.equals(StringTransformer.transform(encodedKeyHash, ""), Digests.digest(StringTransformer.transform("com.example.textures.minecraftpe", ""))) ? Unwrapper.unwrap(Unwrapper.unwrap(StringTransformer.transform(codStr, ""))) : "error";

        String verStr = encodedVersionString;
        appVersion = Objects.equals(StringTransformer.transform(encodedKeyHash, ""), Digests.digest(StringTransformer.transform("com.example.textures.minecraftpe", ""))) ? Unwrapper.unwrap(Unwrapper.unwrap(StringTransformer.transform(verStr, ""))) : "error";

        // Reads the encoded fields as their initializers set them. Reassigning those public fields
        // later does not update this final value.
        keyMaterial = KeyAssembler.assemble(encodedKeyHash, encodedPart1, encodedPart2, encodedPart3, encodedPart4);
    }

    /**
     * `StringResponseListener` passes each response body to `onConfigLoaded`; `onConfigFailed`
     * takes the Volley error.
     */
    public interface ConfigCallback {

        void onConfigLoaded(String response);

        void onConfigFailed(VolleyError error);
    }
}
