/*
 * Stand-in for libtmfe, the native speech front end behind cn.thinkit.libtmfe.test.JNI: an energy
 * voice activity detector over 16-bit mono PCM in 10 ms frames. Speech starts when the level (mean
 * absolute sample) stays at or above LEVEL for START_FRAMES frames (event 1); it ends after END_FRAMES
 * quiet frames, after MAX_SPEECH_FRAMES of speech, or when no speech came in NO_SPEECH_FRAMES (event 2).
 * The PCM from the start of speech on is passed back as callback data. The parameters set with
 * mfeSetParam are accepted; this stand-in uses the fixed values below.
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>

#define LEVEL 1000
#define START_FRAMES 3
#define END_FRAMES 60
#define NO_SPEECH_FRAMES 500
#define MAX_SPEECH_FRAMES 2000

enum { STOPPED, WAITING, SPEECH, ENDED };

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int rate = 16000;
static int state = STOPPED;
static int startPending, endPending;
static int frames, loudRun, quietRun;
static long frameSum;
static int frameLen;            /* samples in the current frame */
static unsigned char *frameBuf; /* bytes of the frames not yet placed: the current one and, while waiting, the loud run */
static int frameBufLen, frameBufCap;
static unsigned char *out;      /* callback data not yet taken */
static int outLen, outCap;

static void append(unsigned char **buf, int *len, int *cap, const unsigned char *data, int n) {
    if (*len + n > *cap) {
        *cap = (*len + n) * 2;
        *buf = realloc(*buf, *cap);
    }
    memcpy(*buf + *len, data, n);
    *len += n;
}

static void reset(void) {
    startPending = endPending = 0;
    frames = loudRun = quietRun = 0;
    frameSum = 0;
    frameLen = 0;
    frameBufLen = 0;
    outLen = 0;
}

static void frameDone(void) {
    int loud = frameSum / frameLen >= LEVEL;
    int frameBytes = frameLen * 2;
    frames++;
    if (state == WAITING) {
        if (loud) {
            loudRun++;
            if (loudRun >= START_FRAMES) {
                state = SPEECH;
                startPending = 1;
                frames = 0;
                append(&out, &outLen, &outCap, frameBuf, frameBufLen);
                frameBufLen = 0;
            }
        } else {
            loudRun = 0;
            frameBufLen = 0;
            if (frames >= NO_SPEECH_FRAMES) {
                state = ENDED;
                endPending = 1;
            }
        }
    } else if (state == SPEECH) {
        append(&out, &outLen, &outCap, frameBuf + frameBufLen - frameBytes, frameBytes);
        frameBufLen = 0;
        quietRun = loud ? 0 : quietRun + 1;
        if (quietRun >= END_FRAMES || frames >= MAX_SPEECH_FRAMES) {
            state = ENDED;
            endPending = 1;
        }
    }
    frameSum = 0;
    frameLen = 0;
}

JNIEXPORT jint JNICALL Java_cn_thinkit_libtmfe_test_JNI_mfeInit(JNIEnv *env, jobject self, jint sampleRate, jint mode) {
    pthread_mutex_lock(&lock);
    rate = sampleRate > 0 ? sampleRate : 16000;
    state = STOPPED;
    reset();
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_cn_thinkit_libtmfe_test_JNI_mfeOpen(JNIEnv *env, jobject self) {
    return 0;
}

JNIEXPORT jint JNICALL Java_cn_thinkit_libtmfe_test_JNI_mfeSetParam(JNIEnv *env, jobject self, jint id, jint value) {
    return 0;
}

JNIEXPORT jint JNICALL Java_cn_thinkit_libtmfe_test_JNI_mfeStart(JNIEnv *env, jobject self) {
    pthread_mutex_lock(&lock);
    reset();
    state = WAITING;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_cn_thinkit_libtmfe_test_JNI_mfeSendDataByte(JNIEnv *env, jobject self, jbyteArray pcm, jint len) {
    jbyte *data;
    int i, samplesPerFrame;
    pthread_mutex_lock(&lock);
    if (state != WAITING && state != SPEECH) {
        pthread_mutex_unlock(&lock);
        return -1;
    }
    data = (*env)->GetByteArrayElements(env, pcm, NULL);
    samplesPerFrame = rate / 100;
    for (i = 0; i + 1 < len && (state == WAITING || state == SPEECH); i += 2) {
        short s = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
        frameSum += s < 0 ? -s : s;
        frameLen++;
        append(&frameBuf, &frameBufLen, &frameBufCap, (unsigned char *) data + i, 2);
        if (frameLen == samplesPerFrame) {
            frameDone();
        }
    }
    (*env)->ReleaseByteArrayElements(env, pcm, data, JNI_ABORT);
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_cn_thinkit_libtmfe_test_JNI_mfeDetect(JNIEnv *env, jobject self) {
    int det = 0;
    pthread_mutex_lock(&lock);
    if (startPending) {
        startPending = 0;
        det = 1;
    } else if (endPending) {
        endPending = 0;
        det = 2;
    }
    pthread_mutex_unlock(&lock);
    return det;
}

JNIEXPORT jint JNICALL Java_cn_thinkit_libtmfe_test_JNI_mfeGetCallbackData(JNIEnv *env, jobject self, jbyteArray buf, jint max) {
    int n;
    pthread_mutex_lock(&lock);
    n = outLen < max ? outLen : max;
    if (n > 0) {
        (*env)->SetByteArrayRegion(env, buf, 0, n, (jbyte *) out);
        memmove(out, out + n, outLen - n);
        outLen -= n;
    }
    pthread_mutex_unlock(&lock);
    return n;
}

JNIEXPORT jint JNICALL Java_cn_thinkit_libtmfe_test_JNI_mfeStop(JNIEnv *env, jobject self) {
    pthread_mutex_lock(&lock);
    state = STOPPED;
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_cn_thinkit_libtmfe_test_JNI_mfeClose(JNIEnv *env, jobject self) {
    return 0;
}

JNIEXPORT jint JNICALL Java_cn_thinkit_libtmfe_test_JNI_mfeExit(JNIEnv *env, jobject self) {
    pthread_mutex_lock(&lock);
    free(frameBuf);
    free(out);
    frameBuf = out = NULL;
    frameBufLen = frameBufCap = outLen = outCap = 0;
    state = STOPPED;
    pthread_mutex_unlock(&lock);
    return 0;
}
