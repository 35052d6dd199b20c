/*
 * Keeps one shared Firebase Realtime Database root reference and anonymous auth session, and reads
 * and writes one user's data under paths built from the signed-in uid. DBinit must run first: it
 * signs in anonymously, sets uid and checks or creates the "users/uid" node. Every later path
 * ("users/uid", "feel/uid/year/month/day/key", "generalChat/uid", "chatData/uid",
 * "issueCord/code") uses that uid field, so calls made before sign-in completes use an empty uid.
 * Feel entries are pushed under date segments and mirrored into "users/uid/now_feel", and chat
 * messages go either to the general list or under a feel entry's chat child. The Transition
 * methods copy another uid's subtrees into the current uid when an account moves by code.
 */
package jp.co.fentavia.data.firebase

import android.content.Context
import android.os.Build
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import jp.co.fentavia.enume.model.CheckReachability
import jp.co.fentavia.enume.model.DBFormatDay
import jp.co.fentavia.enume.model.DBFormatMonth
import jp.co.fentavia.enume.model.DBFormatYear
import jp.co.fentavia.enume.model.NetWorkErrorAlert
import jp.co.fentavia.enume.model.NetworkConnectionListener
import jp.co.fentavia.enume.model.getNowTime
import jp.co.fentavia.enume.model.getUserData
import jp.co.fentavia.module.api.APIManagerForRegisterUser
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.chat.model.Message
import jp.co.fentavia.utils.helper.AppPreferences
import java.util.Date
import java.util.UUID

/**
 * Holds shared mutable state (uid, current feel, message lists), so callers must use the single
 * instance from get() or dataBase rather than constructing their own.
 */
class EmolFirebase {

    /**
     * Guards DBinit so sign-in starts only once. It is set before the sign-in result arrives and
     * stays true even when sign-in fails, until setInitFlag resets it.
     */
    var initFlg = false

    companion object {
        private var instance: EmolFirebase? = null
        private const val PATH_FEEL = "feel"
        private const val PATH_CHAT = "chat"
        private const val PATH_GENERAL_CHAT = "generalChat"
        private const val FIELD_NEGAPOSI = "negaposi"
        private const val VAL_POSITIVE = "positive"
        private const val VAL_NEGATIVE = "negative"
        private const val IS_EMPTY_DATA_FIREBASE: String = "is_empty_data_Firebase"
        /**
         * Double-checked creation: the first unsynchronized read returns an existing instance
         * directly, and the second check inside synchronized stops two threads that both saw null
         * from each creating an instance.
         */
        fun get(): EmolFirebase {
            return instance ?: synchronized(this) {
                instance ?: EmolFirebase().also { instance = it }
            }
        }

        /**
         * Property form of get(); both return the same singleton.
         */
        val dataBase: EmolFirebase
            get() = this.get()
    }

    /**
     * Taken once when the singleton is built. Every path below is resolved from this root with
     * child().
     */
    val dbRef: DatabaseReference = FirebaseDatabase.getInstance().reference

    val auth: FirebaseAuth = Firebase.auth

    /**
     * Empty until DBinit's sign-in succeeds. Every "users/", "feel/", "generalChat/" and
     * "chatData/" path for the current user is built from this value.
     */
    var uid = ""

    /**
     * 気分データ
     */
    var nowFeel = ""

    /**
     * 気分データの詳細
     */
    var nowFeelData = mapOf<String, Any>()


    /**
     * list of chat messages
     */
    val messageList = mutableListOf<Message>()

    /**
     * Locally held feel-chat messages. While it is non-empty, getUserFeelChat hands this list back
     * instead of the stored chat. dbInsertForChat appends to it when the feel chat path is
     * reported empty.
     */
    val messageListApi = mutableListOf<Message>()

    /**
     * GetUserFeelData's listeners, one per calling place (the lambda's class), with the node each
     * listens to. The chart's tabs listen at once; a tab calling again replaces only its own.
     */
    private val feelDataListeners = mutableMapOf<Class<*>, Pair<DatabaseReference, ValueEventListener>>()

    /**
     * <T> 型
     * データの読み取り、データの更新、データの削除
     */

    fun <T> create(path: String, value: T, callback: FirebaseCallback<Void>? = null) {
        // push() makes a new unique child key, so create always adds an entry under path and never
        // overwrites an existing one.
        val ref = dbRef.child(path).push()
        ref.setValue(value)
            .addOnSuccessListener { callback?.onSuccess(it) }
            .addOnCompleteListener { callback?.onComplete() }
            .addOnFailureListener { callback?.onFailure(it.message) }
    }

    /**
     * Because it is a public inline function, it can only use public members, so dbRef must stay
     * public. T::class.java is available only because T is reified, and it is used to map the
     * snapshot.
     */
    inline fun <reified T> read(path: String, callback: FirebaseCallback<T>) {
        dbRef.child(path).get()
            .addOnCompleteListener { callback.onComplete(it) }
            .addOnSuccessListener { callback.onSuccess(it.getValue(T::class.java)) }
            .addOnFailureListener { callback.onFailure(it.message) }
    }

    /**
     * updateChildren changes only the keys present in values; other children of path are kept.
     */
    fun update(path: String, values: HashMap<String, Any>, callback: FirebaseCallback<Void>) {
        dbRef.child(path).updateChildren(values)
            .addOnSuccessListener { callback.onSuccess(it) }
            .addOnCompleteListener { callback.onComplete() }
            .addOnFailureListener { callback.onFailure(it.message) }
    }

    /**
     * Deletes the node at path together with all of its children.
     */
    fun remove(path: String, callback: FirebaseCallback<Void>) {
        dbRef.child(path).removeValue()
            .addOnSuccessListener { callback.onSuccess(it) }
            .addOnCompleteListener { callback.onComplete() }
            .addOnFailureListener { callback.onFailure(it.message) }
    }

    /**
     * Passing false lets the next DBinit call sign in again.
     */
    fun setInitFlag(flg: Boolean) {
        initFlg = flg
    }


    /**
     * データベースの基本処理（匿名ログイン・UID取得とユーザーデータ存在確認）
     */

    fun DBinit(
        viewController: BaseFragment<*, *>,
        completeFunc: () -> Unit,
        loginErrorFunc: () -> Unit = {},
        netWorkErrorFunc: () -> Unit = {},
        timeOut: () -> Unit,
    ) {

        // Later calls do nothing, and none of their callbacks run while the flag is set.
        if ( !initFlg) {
            initFlg = true

            auth.signInAnonymously()
                .addOnCompleteListener() { task ->

                    if ( !task.isSuccessful) {
                        print("login error")

                        // On sign-in failure, uid keeps its previous value, and neither
                        // completeFunc nor netWorkErrorFunc runs.
                        NetWorkErrorAlert(viewController = viewController)

                        loginErrorFunc()
                    } else {
                        print("login success")

                        val user = auth.currentUser

                        // If currentUser is null, Kotlin's toString on null gives the text "null",
                        // and that text becomes the uid.
                        uid = user?.uid.toString()

                        // Registration is started here and not awaited, before the reachability
                        // check and the users-node read.
                        APIManagerForRegisterUser.shared.register(userID = uid, timeOut = timeOut)

                        // Stops here if the fragment is no longer attached when sign-in completes.
                        val mContext: Context = viewController.context ?: return@addOnCompleteListener
                        // The users-node check runs only from this listener and only when it
                        // reports a connection. When there is no connection, completeFunc is not
                        // called.
                        CheckReachability(
                            mContext,
                            object : NetworkConnectionListener {
                                override fun onNetworkConnectionChanges(isConnected: Boolean) {
                                    if ( !isConnected) {

                                        print("netWorkCheck：ネットワークに接続されていません")

                                        netWorkErrorFunc()

                                    } else {

                                        // This is a single read, not a lasting listener, so
                                        // completeFunc runs at most once per call from here.
                                        dbRef.child("users/" + uid).addListenerForSingleValueEvent(object : ValueEventListener {

                                            override fun onDataChange(snapshot: DataSnapshot) {

                                                // For an existing user node, now_feel is cleared
                                                // only when the "firstLaunch" preference is true.
                                                // The "username" child is removed in every case.
                                                if (snapshot.exists()) {
                                                    if (AppPreferences.standard.bool("firstLaunch")) {
                                                        print("初回起動でも前のアカウントが残っている")
                                                        SettingNowFeelClear()
                                                    }
                                                    dbRef.child("users/" + uid + "/username").removeValue()
                                                } else {
                                                    // Writing an empty user_name creates the "users/uid"
                                                    // node, so the next launch takes the exists branch.
                                                    dbRef.child("users/" + uid + "/user_name").setValue("")
                                                }

                                                // Runs as soon as the writes above are issued,
                                                // without waiting for them to finish.
                                                completeFunc()
                                            }

                                            // A cancelled read reports through netWorkErrorFunc,
                                            // and completeFunc is not called.
                                            override fun onCancelled(error: DatabaseError) {
                                                print(error.message)
                                                netWorkErrorFunc()
                                            }
                                        })
                                    }
                                }
                            })
                    }
                }
        }
    }

    /**
     * 端末IDの生成
     */
    private fun getDeviceId(): String {
        // Each Build field's length mod 10 gives one digit. For example, a BOARD of length 12
        // gives 2, so the seven fields give a seven-digit string.
        val buildParams = listOf(
            Build.BOARD.length % 10,
            Build.BRAND.length % 10,
            Build.CPU_ABI.length % 10,
            Build.DEVICE.length % 10,
            Build.MANUFACTURER.length % 10,
            Build.MODEL.length % 10,
            Build.PRODUCT.length % 10
        )

        // With the prefix, tmSerial is always nine characters. For example, the digits 2803154
        // give "352803154".
        val tmSerial = "35" + buildParams.joinToString(separator = "")
        var serial: String

        try {
            // SERIAL is a static field, so it is read by reflection with a null receiver. Any
            // exception here falls through to the fixed string below.
            serial = Build::class.java.getField("SERIAL").get(null).toString()
            // Each String.hashCode is an Int widened to Long, which fills a UUID half. For
            // example, UUID(1L, 2L) prints "00000000-0000-0001-0000-000000000002". The same Build
            // values therefore always give the same id.
            return UUID(tmSerial.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (e: Exception) {
            serial = "serial".lowercase()
            return UUID(tmSerial.hashCode().toLong(), serial.hashCode().toLong()).toString()
        }
    }

    /**
     * 気分データの登録処理
     */
    fun SettingNowFeel(
        feel: String,
        lat: Double,
        lng: Double,
        address: String,
        nowYear: String,
        nowMonth: String,
        nowDay: String,
        nowDate: String,
    ): String {
        // push().key only generates a unique key locally; nothing is written until dayRef.setValue
        // below uses the same date path plus this key.
        val key = dbRef.child("feel/" + uid + "/" + nowYear + "/" + nowMonth + "/" + nowDay).push().key

        val post = mapOf(
            "feel" to feel,
            "date" to nowDate,
            "lat" to lat,
            "lng" to lng,
            "address" to address
        )
        val dayRef = dbRef.child("feel/" + uid + "/" + nowYear + "/" + nowMonth + "/" + nowDay + "/" + key)
        // Stores feel, date, lat, lng and address under "feel/uid/year/month/day/key", replacing
        // anything already at that key.
        dayRef.setValue(post)

        // The mirrored copy keeps only key, feel and date, without location. Its key links
        // "users/uid/now_feel" back to the full feel entry.
        nowFeelData = mapOf(
            "key" to key!!,
            "feel" to feel,
            "date" to nowDate,
        )

        val userRef = dbRef.child("users/" + uid + "/now_feel/")
        // setValue replaces the whole now_feel object rather than merging into it.
        userRef.setValue(nowFeelData)

        nowFeel = feel

        // The returned key is the value that insertFeelChat and getUserFeelChat take as feelKey to
        // place chat under this entry.
        return key
    }


    /**
     * 現在の気分のデータをクリアする処理
     */

    fun SettingNowFeelClear() {

        // updateChildren keeps the now_feel keys and sets each to an empty string instead of
        // deleting the node, whereas the local nowFeelData becomes an empty map.
        val post = mapOf(
            "key" to "", "feel" to "", "date" to ""
        )

        nowFeelData = mapOf()

        val userRef = dbRef.child("users/" + uid + "/now_feel/")
        userRef.updateChildren(post)
        nowFeel = ""

    }

    /**
     * ユーザーデータ取得処理（現在選択されている気分）
     */
    fun GetUserData(completeFunc: (Map<String, Any>) -> Unit, noDataFunc: () -> Unit) {

        // The listener stays registered and fires completeFunc on every change. Each call adds
        // another one, because no handle is kept to remove it.
        val users = dbRef.child("users/" + uid)

        users.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                if (snapshot.exists()) {
                    // The cast assumes the users node is an object, which the Firebase SDK returns
                    // as a Map.
                    @Suppress("UNCHECKED_CAST")
                    val value: Map<String, Any> = snapshot.value as Map<String, Any>
                    completeFunc(value)
                } else {
                    noDataFunc()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                print(error.message)
            }
        })
    }

    fun GetUserDataOnce(userID: String = "", completeFunc: (Map<String, Any>) -> Unit, noDataFunc: (()->Unit)? = null) {

        var userID: String = userID

        // An empty userID reads the current user; any other value reads that user's node, as the
        // Transition methods do.
        if (userID == "") {
            userID = uid
        }

        val users = dbRef.child("users/" + userID)

        users.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                if (snapshot.exists()) {
                    @Suppress("UNCHECKED_CAST")
                    val value: Map<String, Any> = snapshot.value as Map<String, Any>
                    completeFunc(value)
                } else {
                    noDataFunc?.invoke()
                }
            }

            // A cancelled read is treated the same as a missing node.
            override fun onCancelled(error: DatabaseError) {
                print(error.message)
                noDataFunc?.invoke()
            }
        })
    }

    /**
     * ユーザー気分データ取得
     */
    fun GetUserFeelData(completeFunc: (Map<String, Any>) -> Unit) {

        val users = dbRef.child("feel/" + uid)

        // The previous listener is removed from the reference it was registered on, which can be a
        // different uid path than the new one.
        feelDataListeners[completeFunc.javaClass]?.let { (ref, listener) -> ref.removeEventListener(listener) }
        feelDataListeners[completeFunc.javaClass] = users to users.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                if (snapshot.exists()) {
                    @Suppress("UNCHECKED_CAST")
                    val value: Map<String, Any> = snapshot.value as Map<String, Any>
                    completeFunc(value)
                } else {
                    // A missing feel node reaches completeFunc as an empty map, so callers handle
                    // no-data and data through one callback.
                    completeFunc(mapOf())
                }
            }

            override fun onCancelled(error: DatabaseError) {
                print(error.message)
            }
        })
    }

    /**
     * This is a one-time read of any user's feel tree. A missing node gives an empty map, and a
     * cancelled read calls nothing.
     */
    fun GetUserFeelDataOnce(userID:String = "", completeFunc: (Map<String, Any>) -> Unit) {

        var userID: String = userID

        if (userID == "") {
            userID = uid
        }

        val users = dbRef.child("feel/" + userID)

        users.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                if (snapshot.exists()) {
                    @Suppress("UNCHECKED_CAST")
                    val value: Map<String, Any> = snapshot.value as Map<String, Any>
                    completeFunc(value)
                } else {
                    completeFunc(mapOf())
                }
            }

            override fun onCancelled(error: DatabaseError) {
                print(error.message)
            }
        })
    }

    /**
     * 引き継ぎコード取得処理
     */
    fun GetIssueData(cord: String, completeFunc: (Map<String, Any>) -> Unit, notFoundFunc: () -> Unit) {

        // Looks up a hand-over code record. Found gives its fields, missing calls notFoundFunc,
        // and a cancelled read calls neither.
        val issueCode = dbRef.child("issueCord/" + cord)

        issueCode.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                if (snapshot.exists()) {
                    @Suppress("UNCHECKED_CAST") val value: Map<String, Any> = snapshot.value as Map<String, Any>
                    completeFunc(value)
                } else {
                    notFoundFunc()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                print(error.message)
            }
        })
    }

    /**
     * 一般チャット取得
     */
    fun GetGeneralChatData(
        userID: String,
        completeFunc: (Map<String, Any>) -> Unit,
        notFoundFunc: (() -> Unit)? = null,
    ) {

        // This is a one-time read of a user's general chat. Without notFoundFunc, a missing node
        // calls nothing.
        val chat = dbRef.child("generalChat/" + userID)

        chat.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                if (snapshot.exists()) {
                    @Suppress("UNCHECKED_CAST") val value: Map<String, Any> = snapshot.value as Map<String, Any>
                    completeFunc(value)
                } else {
                    notFoundFunc?.invoke()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                print(error.message)
            }
        })
    }

    /**
     * チャット取得
     */
    fun GetChatData(
        userID: String,
        completeFunc: (Map<String, Any>?) -> Unit,
        notFoundFunc: (() -> Unit)? = null,
    ) {

        // Reads "chatData/userID". A missing node calls notFoundFunc when one is given, and
        // otherwise calls completeFunc(null).
        val chat = dbRef.child("chatData/" + userID)

        chat.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                if (snapshot.exists()) {
                    @Suppress("UNCHECKED_CAST") val value: Map<String, Any> = snapshot.value as Map<String, Any>
                    completeFunc(value)
                } else {
                    if (notFoundFunc != null) {
                        notFoundFunc?.invoke()
                    } else {
                        completeFunc(null)
                    }
                }
            }

            override fun onCancelled(error: DatabaseError) {
                print(error.message)
            }
        })
    }

    /**
     * ユーザー情報登録処理（名前・生年月日）
     */
    fun InsertUserInfo(
        userInfo: HashMap<String, Any>,
    ) {

        // Missing keys default to "". A non-String value would fail the cast with
        // ClassCastException.
        val userName = (userInfo["userName"] ?: "") as String
        val userNameSub = (userInfo["userNameSub"] ?: "") as String
        val userBirthday = (userInfo["userBirthday"] ?: "") as String

        @Suppress("UNCHECKED_CAST")
        val user_data = getUserData() as HashMap<String, Any>

        user_data["user_name"] = userName
        user_data["user_name_sub"] = userNameSub
        user_data["user_birthday"] = userBirthday


        // Only these three fields are sent, so other children of "users/uid" stay as they are.
        val userInfo = hashMapOf(
            "user_name" to userName,
            "user_name_sub" to userNameSub,
            "user_birthday" to userBirthday
        )

        val userInfoRef = dbRef.child("users/" + uid)
        userInfoRef.updateChildren(userInfo)
    }

    /**
     * 引き継ぎコードの登録処理
     */
    fun InsertIssueCord(cord: String) {

        // The record ties the code to the current uid and this device's derived id. useFlg starts
        // false until UpdateIssueCordUsed sets it.
        val deviceId = getDeviceId()

        val issueCodeData = hashMapOf(
            "uid" to uid,
            "deviceId" to deviceId,
            "date" to getNowTime(),
            "useFlg" to false
        )

        val issueCodeRef = dbRef.child("issueCord/" + cord)
        issueCodeRef.updateChildren(issueCodeData)
    }

    /**
     * Stores the code on the user node as well, so the code can be found from the user and the
     * user from "issueCord/code".
     */
    fun InsertUserIssueCord(cord: String) {
        // user dbにissueCord（引き継ぎコード）を登録する
        val issueCodeData = hashMapOf(
            "issueCord" to cord
        )

        val issueCodeRef = dbRef.child("users/" + uid + "/")
        issueCodeRef.updateChildren(issueCodeData)
    }

    /**
     * The flag is stored as the text "use" or "not use", not as a Boolean.
     */
    fun InsertUserPasscord(use_flg: Boolean) {
        // user dbにpasscode（パスコード）を登録する
        val passcodeData = if (use_flg) hashMapOf("passcode" to "use") else hashMapOf("passcode" to "not use")

        // ユーザー情報を更新する
        val userPasscodeRef = dbRef.child("users/" + uid)
        userPasscodeRef.updateChildren(passcodeData)
    }

    /**
     * 引き継ぎコードの更新処理（使用フラグ更新）
     */
    fun UpdateIssueCordUsed(
        cord: String,
    ) {

        // Only useFlg changes; uid, deviceId and date in the record are kept.
        val issueCodeData = hashMapOf(
            "useFlg" to true
        )

        val issueCodeRef = dbRef.child("issueCord/" + cord)
        issueCodeRef.updateChildren(issueCodeData)
    }

    /**
     * 一般チャット引き継ぎ
     */
    fun TransitionGeneralChatData(oldUserID: String,completeFunc: () -> Unit) {

        // Copies the old user's subtree into the current uid. Top-level children with the same key
        // are overwritten and others are kept. completeFunc runs once the write is started, not
        // when it finishes, or at once when the old user has no data.
        GetGeneralChatData(oldUserID, {data ->

            val generalRef = dbRef.child("generalChat/" + uid)

            generalRef.updateChildren(data)

            completeFunc()

        }, completeFunc)

    }

    /**
     * GetChatData gets no notFoundFunc, so a missing old node arrives as null. The empty map is
     * then written, and completeFunc still runs.
     */
    fun TransitionChatData(oldUserId: String,completeFunc: () -> Unit) {

        GetChatData(oldUserId, {data ->

            val chatRef = dbRef.child("chatData/" + uid)

            chatRef.updateChildren(data ?: mutableMapOf() )

            completeFunc()

        })

    }

    /**
     * 気分データ引き継ぎ
     */
    fun TransitionFeelData(oldUserID: String, completeFunc: () -> Unit) {

        // A missing old tree gives an empty map, so completeFunc still runs. Because
        // updateChildren merges at the year level, a year key present in both users is replaced
        // wholesale by the old user's year subtree.
        GetUserFeelDataOnce(userID = oldUserID, {data ->

            val feelRef = dbRef.child("feel/" + uid)

            feelRef.updateChildren(data)

            completeFunc()
        })
    }

    /**
     * ユーザーデータ引き継ぎ
     */
    fun TransitionUserData(oldUserID: String, completeFunc: () -> Unit) {


        // If the old user node does not exist, completeFunc runs at once.
        GetUserDataOnce(userID = oldUserID, {data ->

            val userRef = dbRef.child("users/" + uid)

            @Suppress("UNCHECKED_CAST")val dataForAdd = data as HashMap<String, Any>

            // The copied node records the old uid. Any field with the same name on the current
            // user node is overwritten by the old user's value.
            dataForAdd["beforeTransitionUserID"] = oldUserID

            userRef.updateChildren(dataForAdd)

            completeFunc()
        }, completeFunc)

    }

    /**
     * Generates a push key under today's feel entry chat path without writing anything. It returns
     * "" if the key is null.
     */
    private fun createChatPostKey(insertKey: String): String {
        val year = DBFormatYear(Date())
        val month = DBFormatMonth(Date())
        val day = DBFormatDay(Date())
        return dbRef
            .child("$PATH_FEEL/$uid/$year/$month/$day/$insertKey/$PATH_CHAT")
            .push()
            .key ?: ""
    }

    /**
     * Appends the message under "generalChat/uid" with a new push key.
     */
    private fun insertChat(
        value: Message,
        callback: FirebaseCallback<Void>? = null,
    ) {
        val queryPath = "$PATH_GENERAL_CHAT/$uid"
        dbRef.child(queryPath)
            .push().setValue(value)
            .addOnSuccessListener { callback?.onSuccess(it) }
            .addOnCompleteListener { callback?.onComplete() }
            .addOnFailureListener { callback?.onFailure(it.message) }
    }

    /**
     * An empty feelKey sends the message to the general chat; otherwise it goes under today's feel
     * entry. The chat is then re-read through getUserChat.
     */
    fun dbInsertForChat(
        feelKey: String = "",
        message: Message,
        callbackMessageAPI: ((List<Message>?) -> Unit)? = null,
        callback: ((List<Message>?) -> Unit)? = null,
    ){
        if (feelKey.isEmpty()){
            insertChat(message)
        }else{
            // Write failures here reach only this empty lambda, so the caller is not told.
            insertFeelChat(feelKey, message, {})
        }
        // This lambda is passed as callErrorFireBase. When the feel chat reports
        // IS_EMPTY_DATA_FIREBASE, getUserFeelChat first calls callbackMessageAPI, then this lambda
        // appends message and calls it again with the same list object. Any other error text calls
        // callbackMessageAPI without appending.
        getUserChat(feelKey,{
            if (it == IS_EMPTY_DATA_FIREBASE){
                messageListApi.add(message)
            }
            callbackMessageAPI?.invoke(messageListApi)
        }, callbackMessageAPI, callback)
    }

    private fun insertFeelChat(
        insertKey: String,
        value: Message,
        callErrorFireBase: (String?) -> Unit,
        callback: FirebaseCallback<Void>? = null,
    ) {
        val year = DBFormatYear(Date())
        val month = DBFormatMonth(Date())
        val day = DBFormatDay(Date())

        // The path is "feel/uid/today/insertKey/chat/<new key>", and createChatPostKey generates
        // that key under the same path.
        dbRef.child("feel").child(uid).child(year).child(month).child(day).child(insertKey).child("chat")
            .child(createChatPostKey(insertKey))
            .setValue(value)
            .addOnSuccessListener { callback?.onSuccess(it) }
            .addOnCompleteListener { callback?.onComplete() }
            .addOnFailureListener {
                // A failure is reported to both the optional callback and callErrorFireBase.
                callback?.onFailure(it.message)
                callErrorFireBase(it.message)
            }
    }

    fun dbInsertNegaposi(
        feelKey: String = "",
        liked: Boolean,
        message: Message
    ) {
            // liked true stores "positive" and false stores "negative" in the message's negaposi
            // field.
            val updates = mutableMapOf<String, Any>(FIELD_NEGAPOSI to if (liked) VAL_POSITIVE else VAL_NEGATIVE)
            // chatPostKey must be the push key set when the message was read, or the update lands
            // on a different child. The feel branch always uses today's date.
            if (feelKey.isEmpty()) {
                dbRef
                    .child("$PATH_GENERAL_CHAT/$uid/${message.chatPostKey}")
                    .updateChildren(updates)
            } else {
                val year = DBFormatYear(Date())
                val month = DBFormatMonth(Date())
                val day = DBFormatDay(Date())
                dbRef
                    .child("$PATH_FEEL/$uid/$year/$month/$day/$feelKey/$PATH_CHAT/${message.chatPostKey}")
                    .updateChildren(updates)
            }
    }

    fun getUserChat(
        feelKey: String = "",
        callErrorFireBase: ((String?) -> Unit)? = null,
        callbackMessageAPI: ((List<Message>?) -> Unit)? = null,
        callback: ((List<Message>?) -> Unit)? = null,
        date: Date = Date()
    ) {
        // The general path uses only callback; callErrorFireBase, callbackMessageAPI and date
        // apply only to feel chats.
        if (feelKey.isEmpty()){
            getUserGeneralChat(callback)
        }else{
            getUserFeelChat(feelKey, callErrorFireBase, callbackMessageAPI, callback, date)
        }
    }

    private fun getUserGeneralChat(
        callback: ((List<Message>?) -> Unit)? = null,
    ) {
        val ref = dbRef.child(PATH_GENERAL_CHAT).child(uid)
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // messageList is shared and cleared before each fill. The list passed to callback
                // is this same object, which later reads clear again.
                messageList.clear()
                for (postSnapshot in snapshot.children) {
                    val obj = postSnapshot.getValue(Message::class.java) ?: return
                    // The push key is kept on the message so dbInsertNegaposi can address this
                    // exact child later.
                    obj.chatPostKey = postSnapshot.key
                    messageList.add(obj)
                }
                callback?.invoke(messageList)
            }
            // A cancelled read calls nothing, so callback never runs.
            override fun onCancelled(error: DatabaseError) {}
        })
    }

    private fun getUserFeelChat(
        feelKey: String,
        callErrorFireBase: ((String?) -> Unit)? = null,
        callbackMessageAPI: ((List<Message>?) -> Unit)? = null,
        callback: ((List<Message>?) -> Unit)? = null,
        date: Date
    ) {
        // The chat is read under the feel entry of the given day (a history entry's own day).
        val year = DBFormatYear(date)
        val month = DBFormatMonth(date)
        val day = DBFormatDay(date)

        val ref =
            dbRef.child(PATH_FEEL).child(uid).child(year).child(month).child(day).child(feelKey)
                .child(PATH_CHAT)
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // An empty chat returns messageListApi and then reports IS_EMPTY_DATA_FIREBASE.
                // The same two calls happen when the chat has data but messageListApi is
                // non-empty. Only when messageListApi is empty is the stored chat loaded into
                // messageList.
                if (snapshot.children.none()){
                    callbackMessageAPI?.invoke(messageListApi)
                    callErrorFireBase?.invoke(IS_EMPTY_DATA_FIREBASE)
                }else{
                    if (messageListApi.isEmpty()) {
                        messageList.clear()
                        for (postSnapshot in snapshot.children) {
                            val obj = postSnapshot.getValue(Message::class.java) ?: return
                            obj.chatPostKey = postSnapshot.key
                            messageList.add(obj)
                        }
                        callback?.invoke(messageList)
                    } else {
                        callbackMessageAPI?.invoke(messageListApi)
                        callErrorFireBase?.invoke(IS_EMPTY_DATA_FIREBASE)
                    }
                }
            }

            // Unlike the general chat, a cancelled read passes the error message on.
            override fun onCancelled(error: DatabaseError) {
                callErrorFireBase?.invoke(error.message)
            }
        })
    }

    /**
     * This is a soft delete: the entry keeps its data and gains deleteFlg "delete". insertDate
     * must be the entry's own day for the path to match, and completeFunc runs whether the write
     * succeeds or fails.
     */
    fun DeleteHistoryDetail(insertDate: Date, DeleteKey: String,completeFunc: () -> Unit) {

        val year = DBFormatYear(insertDate)
        val month = DBFormatMonth(insertDate)
        val day = DBFormatDay(insertDate)

        val feel = dbRef.child("feel/" + uid + "/" + year + "/" + month + "/" + day + "/" + DeleteKey)

        val deleteFlag = mapOf("deleteFlg" to "delete")

        feel.updateChildren(deleteFlag).addOnCompleteListener {
            completeFunc()
        }
    }
}
