// Stand-in for the UC pay SDK's answer to a pay request.
package cn.uc.paysdk;

public interface SDKCallbackListener {
	void onSuccessful(int status, String data);

	void onErrorResponse(int status, String message);
}
