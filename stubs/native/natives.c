/*
 * Stand-in for the app's native library (lib1621.so), which is not part of this project.
 * NativeStrings.registerNatives binds every native method that a class declares: onCreate,
 * onResume, onPause and onDestroy hand on to the superclass, so Android's lifecycle runs; every
 * other does nothing and returns zero, false or null. NativeLoader.a answers false and
 * NativeLoader.b answers its key in decimal.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static jlong nothing(JNIEnv *env, jobject self) {
  return 0;
}

static void call_super(JNIEnv *env, jobject self, const char *name, const char *signature, jobject arg) {
  jclass parent = (*env)->GetSuperclass(env, (*env)->GetObjectClass(env, self));
  jmethodID method = (*env)->GetMethodID(env, parent, name, signature);
  if (method != NULL) (*env)->CallNonvirtualVoidMethod(env, self, parent, method, arg);
}

static void on_create(JNIEnv *env, jobject self, jobject state) {
  call_super(env, self, "onCreate", "(Landroid/os/Bundle;)V", state);
}

static void on_resume(JNIEnv *env, jobject self) {
  call_super(env, self, "onResume", "()V", NULL);
}

static void on_pause(JNIEnv *env, jobject self) {
  call_super(env, self, "onPause", "()V", NULL);
}

static void on_destroy(JNIEnv *env, jobject self) {
  call_super(env, self, "onDestroy", "()V", NULL);
}

static const JNINativeMethod lifecycle[] = {
  {"onCreate", "(Landroid/os/Bundle;)V", (void *) on_create},
  {"onResume", "()V", (void *) on_resume},
  {"onPause", "()V", (void *) on_pause},
  {"onDestroy", "()V", (void *) on_destroy},
};

static void *function_for(const char *name, const char *descriptor) {
  for (size_t i = 0; i < sizeof lifecycle / sizeof lifecycle[0]; i++) {
    if (strcmp(name, lifecycle[i].name) == 0 && strcmp(descriptor, lifecycle[i].signature) == 0) {
      return lifecycle[i].fnPtr;
    }
  }
  return (void *) nothing;
}

JNIEXPORT void JNICALL Java_apk_apkvision_games_nativelib_NativeStrings_registerNatives(JNIEnv *env, jclass owner,
                                                                                        jint slot, jclass cls) {
  jclass classClass = (*env)->FindClass(env, "java/lang/Class");
  jclass methodClass = (*env)->FindClass(env, "java/lang/reflect/Method");
  jclass modifierClass = (*env)->FindClass(env, "java/lang/reflect/Modifier");
  jclass methodTypeClass = (*env)->FindClass(env, "java/lang/invoke/MethodType");
  jmethodID getDeclaredMethods = (*env)->GetMethodID(env, classClass, "getDeclaredMethods", "()[Ljava/lang/reflect/Method;");
  jmethodID getModifiers = (*env)->GetMethodID(env, methodClass, "getModifiers", "()I");
  jmethodID getName = (*env)->GetMethodID(env, methodClass, "getName", "()Ljava/lang/String;");
  jmethodID getReturnType = (*env)->GetMethodID(env, methodClass, "getReturnType", "()Ljava/lang/Class;");
  jmethodID getParameterTypes = (*env)->GetMethodID(env, methodClass, "getParameterTypes", "()[Ljava/lang/Class;");
  jmethodID isNative = (*env)->GetStaticMethodID(env, modifierClass, "isNative", "(I)Z");
  jmethodID methodType = (*env)->GetStaticMethodID(env, methodTypeClass, "methodType",
      "(Ljava/lang/Class;[Ljava/lang/Class;)Ljava/lang/invoke/MethodType;");
  jmethodID toDescriptor = (*env)->GetMethodID(env, methodTypeClass, "toMethodDescriptorString", "()Ljava/lang/String;");

  jobjectArray methods = (*env)->CallObjectMethod(env, cls, getDeclaredMethods);
  if ((*env)->ExceptionCheck(env)) return;
  jsize count = (*env)->GetArrayLength(env, methods);
  for (jsize i = 0; i < count; i++) {
    jobject method = (*env)->GetObjectArrayElement(env, methods, i);
    jint modifiers = (*env)->CallIntMethod(env, method, getModifiers);
    if ((*env)->CallStaticBooleanMethod(env, modifierClass, isNative, modifiers)) {
      jstring name = (*env)->CallObjectMethod(env, method, getName);
      jobject returnType = (*env)->CallObjectMethod(env, method, getReturnType);
      jobject parameterTypes = (*env)->CallObjectMethod(env, method, getParameterTypes);
      jobject type = (*env)->CallStaticObjectMethod(env, methodTypeClass, methodType, returnType, parameterTypes);
      jstring descriptor = (*env)->CallObjectMethod(env, type, toDescriptor);
      const char *nameChars = (*env)->GetStringUTFChars(env, name, NULL);
      const char *descriptorChars = (*env)->GetStringUTFChars(env, descriptor, NULL);
      JNINativeMethod binding = {(char *) nameChars, (char *) descriptorChars, function_for(nameChars, descriptorChars)};
      (*env)->RegisterNatives(env, cls, &binding, 1);
      (*env)->ReleaseStringUTFChars(env, name, nameChars);
      (*env)->ReleaseStringUTFChars(env, descriptor, descriptorChars);
      (*env)->DeleteLocalRef(env, name);
      (*env)->DeleteLocalRef(env, returnType);
      (*env)->DeleteLocalRef(env, parameterTypes);
      (*env)->DeleteLocalRef(env, type);
      (*env)->DeleteLocalRef(env, descriptor);
    }
    (*env)->DeleteLocalRef(env, method);
  }
}

JNIEXPORT jboolean JNICALL Java_apk_apkvision_games_nativelib_NativeLoader_a(JNIEnv *env, jclass owner, jobject context) {
  return JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_apk_apkvision_games_nativelib_NativeLoader_b(JNIEnv *env, jclass owner, jint key) {
  char text[16];
  snprintf(text, sizeof text, "%d", (int) key);
  return (*env)->NewStringUTF(env, text);
}
