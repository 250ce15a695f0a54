/*
 * Stand-in for libmarbleblast3, the game's native engine (not rebuilt here). It exports only
 * onIAPSuccess: the amount is added to a coin balance; an amount of 0 or less is refused.
 */
#include <jni.h>

static long coins;

JNIEXPORT jboolean JNICALL Java_com_valberia_helper_EzAppUtils_onIAPSuccess(JNIEnv *env, jclass cls,
		jint productId, jint amount) {
	if (amount <= 0)
		return JNI_FALSE;
	coins += amount;
	return JNI_TRUE;
}
