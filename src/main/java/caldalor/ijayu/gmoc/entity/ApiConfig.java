/*
 * Holds a slash-terminated base address plus relative endpoint paths without leading slashes.
 */
package caldalor.ijayu.gmoc.entity;

public class ApiConfig {
    public static final String baseUrl = "http://ads.example/m/";
    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryConfigByKey = "api/queryConfigByKey";
}
