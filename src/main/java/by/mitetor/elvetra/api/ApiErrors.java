package by.mitetor.elvetra.api;

/**
 * Типы ошибок при работе с API.php.
 */
@SuppressWarnings("ConstantValue")
public class ApiErrors {

    /* Ошибки Google */

    /**
     * маршрут или одна из его точек не найдены.
     */
    public static final String ROUTE_NOT_FOUND = "NOT_FOUND";

    /**
     * указывает на закончившийся лимит запросов с одного адреса
     */
    public static final String OVER_QUERY_LIMIT = "OVER_QUERY_LIMIT";

    /**
     * указывается на наличие проблем с доступом к сервису, случающихся, к примеру, в случае с отсутствием API-ключа.
     */
    public static final String REQUEST_DENIED = "REQUEST_DENIED";

    /**
     * Сообщает о том, что тип последовавшего запроса является некорректным.
     */
    public static final String INVALID_REQUEST = "INVALID_REQUEST";

    /**
     * указывает на то, что слишком много точек в криволинейном пути было передано в дополнительных точках маршрута.
     */
    public static final String MAX_WAYPOINTS_EXCEEDED = "MAX_WAYPOINTS_EXCEEDED";

    /**
     * тип ошибки неизвестен
     */
    public static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";

    /**
     * может произойти в случае, когда геокодирование прошло должным образом, однако на запрос отсутствуют результаты.
     */
    public static final String ZERO_RESULTS = "ZERO_RESULTS";



    /* Ошибки API */

    public static final int OTHER_ERROR = 460; // остальные ошибки сервиса
    /**
     * Codes arrive as HTTP status codes and are matched in BaseResultSubscriber; values must stay
     * unique within this group.
     */
    public static final int AUTH_ERROR = 464; // Токен для вашего логина уже сгенерирован в системе
    public static final int AUTH_BLOCK = 465; // Токен для вашего логина уже сгенерирован в системе и ваша учетная запись заблокирована
    public static final int TOKEN_NOT_FOUND = 461; // токен не найден
    public static final int TOKEN_EXPIRED = 462; // cрок действия токена истёк
    public static final int TOKENT_STRUCTURE_ERROR = 463; // неправильная структура токена
    public static final int TOO_SHORT_SEARCH_STRING = 470; // поисковая строка слишком короткая
    public static final int NOT_FOUND = 471; // ничего не найдено
    /**
     * Differs from NOT_FOUND: this one shows a message, while NOT_FOUND goes through onNotFound.
     */
    public static final int DRUG_NOT_FOUND = 1471; // найти препарат не удалось, попробуйте иначе составить запрос
    /**
     * The 472 to 476 codes are reported as failures even though the names say success, so the
     * caller gets a FailedEvent with an explanatory message.
     */
    public static final int SUCC_FOR_OTHER_REGIONS = 472; // повторить  поиск в других областях регионах
    public static final int SUCC_FOR_INN_OTHER_REGIONS = 473; // для МНН запроса есть препарат на других территориях
    public static final int SUCC_FOR_INN = 474; // успешно, но только для МНН запроса
    public static final int SUCC_FOR_INN_NO_PHARMACY = 475; // успешно, но только для МНН запроса и выбранной области нет аптек
    public static final int SUCC_NO_PHARMACY = 476; // успешно, но выбранной области нет аптек

}
