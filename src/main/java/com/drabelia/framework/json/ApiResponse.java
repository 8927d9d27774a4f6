/*
 * Holds a decoded server reply with a numeric status code, a message and a string payload. Its two
 * checks compare the code with 200 for success and with 401 for unauthorized.
 */
package com.drabelia.framework.json;

public class ApiResponse {

    private static final int HTTP_OK = 200;
    private static final int HTTP_UNAUTHORIZED = 401;
    public int code;//状态码
    public String message;

    public String data;
    public int getCode(){return code;}
    public String getData(){return data;}
    public String getMessage(){return message;}
    public boolean isOk(){return code==HTTP_OK;}
    public boolean isUnauthorized(){return code==HTTP_UNAUTHORIZED;}
    public void setCode(int code){this.code=code;}
    public void setData(String data){this.data=data;}
    public void setMessage(String msg){this.message=msg;}
}
